/*
 * Binds a layout of three views, a root RelativeLayout, a left RelativeLayout and an image view,
 * with no variables and no observed data. The first constructor maps the root into a three-slot
 * array, and the second passes the slots to the base class, clears the root's tag and calls
 * invalidateAll to request a rebind. executeBindings then only resets the dirty flags, so
 * afterwards hasPendingBindings returns false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.R;

public class ContainerBinding extends ContainerBindingBase {
    /**
     * Maps view ids to array slots: leftLayout goes to slot 1 and imageView to slot 2, while slot
     * 0, passed on as rightLayout, is not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftLayout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                );
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // The local field count passed to super is 0, so no field is observed and there is
            // never a change to handle.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for any variable id even though nothing is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // executeBindings has nothing to bind and only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
