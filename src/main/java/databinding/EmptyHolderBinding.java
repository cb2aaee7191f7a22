/*
 * Binds one EmptyViewData to the empty-list row. setItem stores the item, marks bit 1 dirty and
 * requests a rebind, and executeBindings later copies the item's text and icon resource into the
 * views. Bit 2 stands for a full rebind, set by invalidateAll. The flags are read and cleared
 * under the binding's lock, so a change made during a bind is kept for the next one.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldatro.apps.areacalculator.BR;

import emptyview.EmptyViewData;

/**
 * Binding for the empty-list row (viewholder_empty): shows the item's icon and text.
 */
public class EmptyHolderBinding extends ViewDataBinding {
    // views
    public final LinearLayout emptyLayout;
    public final ImageView emptyImage;
    public final TextView emptyText;
    // variables
    private EmptyViewData mItem;
    public long mDirtyFlags = -1L;

    public EmptyHolderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the icon and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    public EmptyHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyLayout = (LinearLayout) bindings[0];
        this.emptyLayout.setTag(null);
        this.emptyImage = (ImageView) bindings[1];
        this.emptyImage.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending so the first bind fills the views.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((EmptyViewData) variable);
        }
        else {
            // Any other variable id is refused by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(EmptyViewData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyViewData item = mItem;
        // Either bit sets both views: after construction and setItem the flags are 2|1 = 3, and 3
        // & 3 is nonzero. A null item leaves the views unchanged.
        if ((dirtyFlags & 3) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.emptyText, item.getText());
            this.emptyImage.setImageResource(item.getIconRes());
        }
    }
}
