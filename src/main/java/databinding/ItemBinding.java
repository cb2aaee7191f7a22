/*
 * Binds a list item layout with title, value text and divider, and accepts two variables, an
 * ItemsInfo item and an AreaUnitViewHolder holder. setVariable stores either one without marking
 * anything dirty. executeBindings binds no expression, so other code fills the views through the
 * public fields. The constructor maps five views and requests one rebind, which only clears the
 * flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;

import app.holder.AreaUnitViewHolder;
import entity.ItemsInfo;

public class ItemBinding extends ItemBindingBase {
    /**
     * Slots 1 to 4 are found by id; slot 0, the root footerLayout, is not listed and is cleared of
     * its tag in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    public long mDirtyFlags = -1L;

    public ItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                );
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 marks only the first pass, and executeBindings just clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the item and id 4 the holder; any other id returns false.
        if (BR.item == variableId) {
            setItem((ItemsInfo) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((AreaUnitViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the variable does not belong to this layout.
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit, because executeBindings binds nothing from it.
     */
    public void setItem(ItemsInfo Item) {
        this.mItem = Item;
    }
    /**
     * Like setItem, it stores the holder with no dirty bit and no rebind request.
     */
    public void setHolder(AreaUnitViewHolder Holder) {
        this.mHolder = Holder;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
