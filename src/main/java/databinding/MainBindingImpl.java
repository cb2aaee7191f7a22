/*
 * Binds the main calculator screen to a MainActivity: it resolves thirty-four view slots from the
 * root and creates eight click listeners that each carry a sourceId. On a rebind it attaches them
 * and links the scroll arrow to the nested scroll view. A dirtyFlags bitmask guarded by
 * synchronized(this) is shared by invalidateAll, setActivity, hasPendingBindings and
 * executeBindings, and only bit 4 causes work. A click goes from its listener to handleClick,
 * which picks the MainActivity method by sourceId and uses whatever activity is set at that
 * moment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;
import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;
import com.meldatro.apps.areacalculator.ui.main.MainActivity;
import com.meldatro.apps.areacalculator.view.ScrollArrowView;
import com.fauji.commaseparated.widget.CommaSeparatedEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.greenfrvr.hashtagview.HashtagView;

import calculator.CalculatorViewModel;
import adapter.BindingAdapters;
import callback.ClickListener;

public class MainBindingImpl extends MainBindingBase implements ClickListener.ClickHandler {

    // views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists the 24 views found by id, in slots 10 to 33. Slots 0 to 9 are the views located by
        // binding tags, the same ten whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(R.id.sectionLayout, 12);
        sViewsWithIds.put(R.id.footerLayout, 13);
        sViewsWithIds.put(R.id.optionsLayout, 14);
        sViewsWithIds.put(R.id.inputLayout, 15);
        sViewsWithIds.put(R.id.unitAutoComplete, 16);
        sViewsWithIds.put(R.id.labelLayout, 17);
        sViewsWithIds.put(R.id.unitInput, 18);
        sViewsWithIds.put(R.id.widthLayout, 19);
        sViewsWithIds.put(R.id.widthInput, 20);
        sViewsWithIds.put(R.id.heightLayout, 21);
        sViewsWithIds.put(R.id.heightInput, 22);
        sViewsWithIds.put(R.id.cardView, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.appBarLayout, 25);
        sViewsWithIds.put(R.id.collapsingToolbar, 26);
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.toolbarTitle, 28);
        sViewsWithIds.put(R.id.resultLayout, 29);
        sViewsWithIds.put(R.id.horizontalScroll, 30);
        sViewsWithIds.put(R.id.hashtagView, 31);
        sViewsWithIds.put(R.id.titleText, 32);
        sViewsWithIds.put(R.id.contentLayout, 33);
    }

    // fields
    public long dirtyFlags = -1L;
    public final View.OnClickListener unitSwapClickListener;
    public final View.OnClickListener infoClickListener;
    public final View.OnClickListener removeAdsClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener resetClickListener;
    public final View.OnClickListener resetLayoutClickListener;
    public final View.OnClickListener itemsSettingClickListener;
    public final View.OnClickListener settingClickListener;
    public final LinearLayout shareLayout;
    public final AppCompatButton resetButton;
    public final LinearLayout resetLayout;
    public final AppCompatButton itemsSettingButton;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is one more than slot 33 (contentLayout), the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slots follow sViewsWithIds for ids and the layout tags for 0 to 9. For example,
        // bindings[24] is R.id.recyclerView, and bindings[28], under R.id.toolbarTitle, ends up in
        // resultText.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[33],
                (AppBarLayout) bindings[25],
                (AppCompatButton) bindings[1],
                (CollapsingToolbarLayout) bindings[26],
                (CoordinatorLayout) bindings[10],
                (TextInputLayout) bindings[15],
                (MaterialAutoCompleteTextView) bindings[16],
                (AppCompatButton) bindings[2],
                (HashtagView) bindings[31],
                (TextView) bindings[32],
                (HorizontalScrollView) bindings[30],
                (LinearLayout) bindings[29],
                (RecyclerView) bindings[24],
                (AppCompatButton) bindings[7],
                (CardView) bindings[23],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[14],
                (ScrollArrowView) bindings[9],
                (NestedScrollView) bindings[11],
                (ImageButton) bindings[6],
                (LinearLayout) bindings[12],
                (CommaSeparatedEditText) bindings[20],
                (CommaSeparatedEditText) bindings[22],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[17],
                (MaterialAutoCompleteTextView) bindings[18],
                (CustomToolbar) bindings[27],
                (TextView) bindings[28],
                (LinearLayout) bindings[13]);

        this.unitSwapButton.setTag(null);
        this.infoButton.setTag(null);
        // resetLayout, shareLayout, resetButton and itemsSettingButton live only in this class,
        // not in MainBindingBase, so only code holding a MainBindingImpl can reach them.
        this.resetLayout = (LinearLayout) bindings[3];
        this.resetLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[4];
        this.shareLayout.setTag(null);
        this.resetButton = (AppCompatButton) bindings[5];
        this.resetButton.setTag(null);
        this.itemsSettingButton = (AppCompatButton) bindings[8];
        this.itemsSettingButton.setTag(null);
        this.removeAdsButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.scrollArrow.setTag(null);
        this.settingButton.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        setRootTag(root);

        // sourceIds per listener: 1 unit swap, 2 info, 3 reset layout, 4 share, 5 reset button, 6
        // setting, 7 remove ads, 8 items setting. Each must match a case in handleClick or the
        // click is ignored.
        this.unitSwapClickListener = new ClickListener(this, 1);
        this.infoClickListener = new ClickListener(this, 2);
        this.removeAdsClickListener = new ClickListener(this, 7);
        this.shareClickListener = new ClickListener(this, 4);
        this.resetClickListener = new ClickListener(this, 5);
        this.resetLayoutClickListener = new ClickListener(this, 3);
        this.itemsSettingClickListener = new ClickListener(this, 8);
        this.settingClickListener = new ClickListener(this, 6);

        // Runs after all listener fields are assigned, so the rebind it requests never reads a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping a pending bit 1; the value 4 is what
            // executeBindings tests for.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 1 from setActivity, even though executeBindings
            // acts only on 4.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // under a known id throws ClassCastException at the cast.
        if (BR.activity == variableId) setActivity((MainActivity) variable);
        else if (BR.viewModel == variableId) setViewModel((CalculatorViewModel) variable);
        else variableSet = false;

        return variableSet;
    }

    public void setActivity(MainActivity variable) {
        this.activity = variable;
        synchronized (this) {
            // Example: flags 0 become 1, and 1 & 4 is 0, so the rebind it requests changes no
            // views. The new activity takes effect through handleClick at the next click.
            dirtyFlags = (dirtyFlags | 1L);
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }


    public void setViewModel(CalculatorViewModel viewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.viewModel = viewModel;
    }



    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case copies this.activity into a local, so the null check and the call see the same
        // value. Cases 3 and 5 both call onClickCalculateReset, so resetLayout and resetButton
        // behave alike.
        switch (sourceId) {
            case 1:
            {
                MainActivity activity = this.activity;


                if (activity != null) {
                    activity.onClickUnitSwap(view);
                }
            }
            break;
            case 2:
            {
                MainActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickInfo(view);
                }
            }
            break;
            case 3:
            {
                MainActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickCalculateReset(view);
                }
            }
            break;
            case 4:
            {
                // share
                MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickCalculateShare(view);
                }
            }
            break;
            case 5:
            {
                MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickCalculateReset(view);
                }
            }
            break;
            case 6:
            {
                MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickSetting(view);
                }
            }
            break;
            case 7:
            {
                MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickRemoveAds(view);
                }
            }
            break;
            case 8:
            {
                MainActivity activity = this.activity;
                if (activity != null) {
                    activity.onClickItemsSetting(view);
                }
            }
            break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set by another thread afterwards
            // survives to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With 5 (bits 4 and 1) the test passes and all listeners are attached; with 1 alone it
        // fails and nothing runs.
        if ((dirtyFlags & 4) != 0) {
            this.unitSwapButton.setOnClickListener(unitSwapClickListener);
            this.infoButton.setOnClickListener(infoClickListener);
            this.resetLayout.setOnClickListener(resetLayoutClickListener);
            this.shareLayout.setOnClickListener(shareClickListener);
            this.resetButton.setOnClickListener(resetClickListener);
            this.itemsSettingButton.setOnClickListener(itemsSettingClickListener);
            this.removeAdsButton.setOnClickListener(removeAdsClickListener);
            // Links scrollArrow (slot 9) with nestedScroll (slot 11) on the same passes as the
            // listener assignments.
            BindingAdapters.bindScrollArrowToScrollView(this.scrollArrow, this.nestedScroll);
            this.settingButton.setOnClickListener(settingClickListener);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there is never a change to handle and
        // false is returned.
        return false;
    }
}
