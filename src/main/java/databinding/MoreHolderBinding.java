/*
 * Binds one SimpleInfo and its SimpleHolder to a simple row. setItem marks bit 1 and requests a
 * rebind, and executeBindings writes the item's name. It attaches the single row click listener
 * only on a full rebind (bit 4, set by invalidateAll). The click runs through a ClickListener with
 * source id 1 into handleClick, which passes it to the holder's onItemClick.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldatro.apps.areacalculator.BR;

import app.holder.SimpleHolder;
import callback.ClickListener;
import model.SimpleInfo;

/**
 * Binding for the simple row (viewholder_more): shows the item's name; a tap on the row goes
 * to the holder.
 */
public class MoreHolderBinding extends SimpleBinding implements ClickListener.ClickHandler {
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private SimpleInfo mItem;
    private SimpleHolder mHandlers;
    // listeners
    private final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public MoreHolderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root row and 1 its text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    public MoreHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // A full rebind is pending from construction, so the first executeBindings both fills
            // the text and attaches the click listener.
            mDirtyFlags = 4L;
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
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SimpleInfo) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((SimpleHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(SimpleInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandlers(SimpleHolder Handlers) {
        // Sets no dirty flag: the holder is read only when a click arrives.
        this.mHandlers = Handlers;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleInfo item = mItem;
        // Bit 1 or bit 4 refresh the name, and a null item clears it. After construction and
        // setItem the flags are 4|1 = 5, so both this step and the listener step run.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getName() : null);
        }
        if ((dirtyFlags & 4) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        SimpleHolder handlers = mHandlers;
        // A click before the holder is set is dropped.
        if (handlers != null) {
            handlers.onItemClick(callbackArg_0);
        }
    }
}
