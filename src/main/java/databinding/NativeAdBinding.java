/*
 * Binds the native ad layout by mapping sixteen views, including headline, body, icon, media and
 * call-to-action, into public fields that ad-loading code can fill. It accepts a
 * NativeAdViewHolder through setVariable but stores nothing and binds no expression. The only
 * binding work is the first rebind, which clears the flags set by invalidateAll, so the views keep
 * what the layout declares until other code sets them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import viewholder.NativeAdViewHolder;

public class NativeAdBinding extends NativeAdBindingBase {
    /**
     * Fifteen ids map to slots 1 to 15; slot 0, the root bottomLayout, is not listed and has its
     * tag cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nativeAdView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.starRatingLayout, 3);
        sViewsWithIds.put(R.id.secondaryImage, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.headlineText, 7);
        sViewsWithIds.put(R.id.storeText, 8);
        sViewsWithIds.put(R.id.mediaView, 9);
        sViewsWithIds.put(R.id.iconImage, 10);
        sViewsWithIds.put(R.id.adChoicesView, 11);
        sViewsWithIds.put(R.id.advertiserLayout, 12);
        sViewsWithIds.put(R.id.callToActionButton, 13);
        sViewsWithIds.put(R.id.bodyText, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
        // The 16 slots are one for each view passed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, while each slot number
        // comes from the id table; for example, headlineText is slot 7 and progressBar is slot 15.
        super(bindingComponent, root, 0
                , (AdChoicesView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (ImageView) bindings[10]
                , (ProgressBar) bindings[15]
                , (ConstraintLayout) bindings[5]
                , (Button) bindings[13]
                , (LinearLayout) bindings[12]
                , (NativeAdView) bindings[1]
                , (MediaView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
                );
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The first rebind only clears this flag, because executeBindings does nothing else.
                mDirtyFlags = 0x2L;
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
        // Returns true for BR.rowViewModel even though setViewModel keeps nothing, so callers see
        // the variable as accepted.
        if (BR.rowViewModel == variableId) {
            setViewModel((NativeAdViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(NativeAdViewHolder ViewModel) {
        // nothing in this layout reads the view model
    }

    @Override
    public void executeBindings() {
        // Clears the flags so hasPendingBindings reports no pending work afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
