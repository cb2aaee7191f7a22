/*
 * Binds the remove-ads screen to a RemoveAdsActivity: it resolves ten view slots from the root and
 * creates two click listeners. On a rebind that has bit 4 set, it attaches them to the restore and
 * purchase layouts. dirtyFlags, guarded by synchronized(this), is set to 4 by invalidateAll, gets
 * bit 1 from setActivity, and is snapshotted and cleared by executeBindings. Clicks go through
 * handleClick to the activity set at click time and are dropped while none is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;
import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;
import com.meldatro.apps.areacalculator.ui.purchase.RemoveAdsActivity;

import viewmodel.RemoveAdsViewModel;
import callback.ClickListener;

public class RemoveAdsBindingImpl extends RemoveAdsBindingBase implements ClickListener.ClickHandler {

    // views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 9 come from these ids. Slots 0 to 2 are the tag-located views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.nestedScroll, 5);
        sViewsWithIds.put(R.id.sectionLayout, 6);
        sViewsWithIds.put(R.id.descriptionText, 7);
        sViewsWithIds.put(R.id.priceText, 8);
        sViewsWithIds.put(R.id.restoreText, 9);
    }

    // fields
    public long dirtyFlags = -1L;
    /**
     * Listener id 1 reaches onClickRestorePurchase and id 2 reaches onClickRemoveAds.
     */
    public final View.OnClickListener restoreClickListener;
    public final View.OnClickListener removeAdsClickListener;
    public final RelativeLayout restoreLayout;
    public final LinearLayout removeAdsLayout;

    public RemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is one more than slot 9 (restoreText), the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public RemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // For example, bindings[8], under R.id.priceText, becomes priceText, and bindings[4],
        // under R.id.toolbarTitle, becomes footerText.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[9], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[5], (LinearLayout) bindings[6], (CustomToolbar) bindings[3], (TextView) bindings[4]);

        // restoreLayout and removeAdsLayout exist only in this class, so only code holding a
        // RemoveAdsBindingImpl can reach them.
        this.restoreLayout = (RelativeLayout) bindings[1];
        this.restoreLayout.setTag(null);
        this.removeAdsLayout = (LinearLayout) bindings[2];
        this.removeAdsLayout.setTag(null);
        this.rootConstraint.setTag(null);
        setRootTag(root); 

        // The ids here decide which handleClick case runs for each listener.
        this.restoreClickListener = new ClickListener(this, 1);
        this.removeAdsClickListener = new ClickListener(this, 2);

        // Comes after both listeners are assigned, so the rebind it requests never reads a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags, dropping any pending bit 1.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A wrong type under a known id throws ClassCastException at the
        // cast.
        if (BR.activity == variableId) setActivity((RemoveAdsActivity) variable);
        else if (BR.viewModel == variableId) this.setViewModel((RemoveAdsViewModel) variable);
        else variableSet = false;
        
        return variableSet;
    }

    public void setActivity(RemoveAdsActivity variable) {
        this.activity = variable;
        synchronized (this) {
            // Bit 1 alone fails the bit 4 test in executeBindings, so this marks bindings pending
            // without changing any views.
            dirtyFlags = (dirtyFlags | 1L);
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }


    public void setViewModel(RemoveAdsViewModel viewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.viewModel = viewModel;
    }


    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case copies this.activity into a local, so the null check and the call use the same
        // value; other ids do nothing.
        switch (sourceId) {
            case 1:
            {
                // restoreClick: 복원
                RemoveAdsActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickRestorePurchase(view);
                }
            }
            break;
            case 2:
            {
                // removeAdsClick: 구매 및 제거
                RemoveAdsActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickRemoveAds(view);
                }
            }
            break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. For example, 5 passes the bit 4 test
            // below, and 1 does not.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // restoreLayout receives listener id 1 and removeAdsLayout receives id 2.
        if ((dirtyFlags & 4) != 0) {
            this.restoreLayout.setOnClickListener(restoreClickListener);
            this.removeAdsLayout.setOnClickListener(removeAdsClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing changes and false is returned.
        return false;
    }

}
