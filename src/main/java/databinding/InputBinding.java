/*
 * Binds an input row layout to an InputViewHolder and routes taps on the input layout to that
 * holder. The constructor maps seven views, keeps the root LinearLayout, builds one ClickListener
 * with id 1 and calls invalidateAll, which sets bit 2. The first executeBindings sees bit 2 and
 * attaches the listener to inputLayout. setVariable accepts only BR.rowViewModel, and handleClick
 * reads the stored holder at click time, so a holder set after binding still receives clicks.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;

import callback.ClickListener;
import viewholder.InputViewHolder;

public class InputBinding extends InputBindingBase implements ClickListener.ClickHandler {
    /**
     * Slots 2 to 6 are found by view id; slot 0, the root, and slot 1, inputLayout, are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.hintText, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.commaEditText, 6);
    }
    // views
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public InputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.fauji.commaseparated.widget.CommaSeparatedEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                );
        this.inputLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        // invalidateAll runs after mCallback2 is built, because the rebind it requests attaches
        // that listener.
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
        // Any other variable id returns false and leaves the stored holder unchanged.
        if (BR.rowViewModel == variableId) {
            setViewModel((InputViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(InputViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is set, but executeBindings tests only bit 2, so a new holder does not rebind views; clicks
            // read it when they happen.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.rowViewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 2, so 2 & 2 attaches the listener; after
        // only setViewModel they are 1, so nothing is rebound.
        if ((dirtyFlags & 2) != 0) {

            this.inputLayout.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        InputViewHolder viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any holder is set does nothing instead of throwing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickItem(callbackArg_0);
        }
    }

}
