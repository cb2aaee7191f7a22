/*
 * Binds the web view screen by mapping seven views, including the close button, progress bar,
 * toolbar and WebView, and routes taps on the close button to a WebViewActivity. The constructor
 * creates one ClickListener with id 1 and calls invalidateAll, whose bit 4 makes the first
 * executeBindings attach that listener. setVariable accepts BR.activity and BR.viewModel. The
 * activity is stored with a rebind request and read only at click time, while the view model is
 * stored with no dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;

import callback.ClickListener;

public class WebViewBinding extends WebViewBindingBase implements ClickListener.ClickHandler {
    /**
     * Slots 2 to 6 come from ids; slot 0, the root webContainer, and slot 1, closeButton, are not
     * listed and get their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    /**
     * handleClick does not check the id of 1 given to this listener and calls onClickClose for any
     * source id.
     */
    public final View.OnClickListener mCallback16;
    public long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.webkit.WebView) bindings[6]
                );
        this.closeButton.setTag(null);
        this.webContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit; setActivity adds bit 1, and the view model has no bit.
            mDirtyFlags = 4L;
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
        if (BR.activity == variableId) {
            setActivity((com.meldatro.apps.areacalculator.ui.webview.WebViewActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((webview.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than the two handled above.
            return variableSet;
    }

    public void setActivity(com.meldatro.apps.areacalculator.ui.webview.WebViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // The activity is used only inside handleClick, so bit 1 never leads executeBindings to rebind a view.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(webview.WebViewViewModel ViewModel) {
        // Stored with no dirty bit and no rebind request, because executeBindings reads nothing
        // from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 4, so 4 & 4 attaches mCallback16. A later
        // setActivity leaves them at 1, and 1 & 4 is 0, so the listener is left as it was.
        if ((dirtyFlags & 4) != 0) {

            this.closeButton.setOnClickListener(mCallback16);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.meldatro.apps.areacalculator.ui.webview.WebViewActivity activity = this.mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // A close tap before setActivity is ignored instead of throwing.
        if (activityJavaLangObjectNull) {


            activity.onClickClose(callbackArg_0);
        }
    }

}
