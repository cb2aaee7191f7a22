/*
 * Connects one ItemsInfo and its ItemHolder to a saved item row. setItem marks bit 1 and requests
 * a rebind, and executeBindings then writes the name and the select button's selected state. On a
 * full rebind (bit 4) it attaches four ClickListeners. Each listener carries a source id from 1 to
 * 4 and calls back into handleClick, which reads the holder at click time and routes the click to
 * it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;

import app.holder.ItemHolder;
import callback.ClickListener;
import entity.ItemsInfo;

/**
 * Binding for one saved item row (viewholder_item): the name and the selection come from the item,
 * the row, select, edit and delete clicks go to the holder. The price text is set by the holder.
 */
public class ItemHolderBinding extends ViewDataBinding implements ClickListener.ClickHandler {
    /**
     * Maps the price text's id to slot 5, so mapBindings finds it by id instead of by a binding
     * tag; its tag is left as it is below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceText, 5);
    }
    // views
    public final LinearLayout itemLayout;
    public final ImageButton selectButton;
    private final TextView nameText;
    private final ImageButton editButton;
    private final ImageButton deleteButton;
    public final TextView priceText;
    // variables
    private ItemsInfo mItem;
    /**
     * Read only when a click arrives; nothing else in the bind uses it.
     */
    private ItemHolder mHandlers;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public long mDirtyFlags = -1L;

    public ItemHolderBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root row, 1 to 4 the tagged views and 5 the price text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ItemHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.selectButton = (ImageButton) bindings[1];
        this.selectButton.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.editButton = (ImageButton) bindings[3];
        this.editButton.setTag(null);
        this.deleteButton = (ImageButton) bindings[4];
        this.deleteButton.setTag(null);
        this.priceText = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full rebind; 1 and 2 stand for the item and the handlers.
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
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemsInfo) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((ItemHolder) variable);
        }
        else {
            // Other variable ids are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ItemsInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHandlers(ItemHolder Handlers) {
        // Sets no dirty flag and requests no rebind: handleClick reads this field when a click
        // happens, so a new holder takes effect from the next click.
        this.mHandlers = Handlers;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemsInfo item = mItem;
        // Bit 1 or the full-rebind bit 4 refresh the texts: setItem right after construction
        // leaves 4|1 = 5, and 5 & 5 is nonzero. A null item clears the name and unselects the
        // button.
        if ((dirtyFlags & 5) != 0) {
            // A selected item carries the time it was selected, an unselected one 0.
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.getName() : null);
            this.selectButton.setSelected(item != null && item.getFavorite() != 0);
        }
        // Only a full rebind attaches the listeners; setItem alone (flags 1) skips this, which is
        // enough because the listeners never change.
        if ((dirtyFlags & 4) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
            this.selectButton.setOnClickListener(mCallback2);
            this.editButton.setOnClickListener(mCallback3);
            this.deleteButton.setOnClickListener(mCallback4);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // A click that comes before the holder is set is ignored.
        ItemHolder handlers = mHandlers;
        if (handlers != null) {
            // An unknown source id matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    handlers.showToast(callbackArg_0);
                    break;
                }
                case 2: {
                    handlers.toggleSelected(callbackArg_0);
                    break;
                }
                case 3: {
                    handlers.showEditDialog(callbackArg_0);
                    break;
                }
                case 4: {
                    // The delete button opens the options dialog rather than removing the row
                    // directly.
                    handlers.showOptionsDialog(callbackArg_0);
                    break;
                }
            }
        }
    }
}
