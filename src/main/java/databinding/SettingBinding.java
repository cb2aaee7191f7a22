/*
 * Binds the settings screen to a SettingActivity and a SettingViewModel. The constructor maps
 * eighteen views, creates eight ClickListeners with ids 1 to 8 and calls invalidateAll. That first
 * executeBindings attaches the listeners, writes the current activity name from ActivityTracker
 * and the app version, and reads the view model's text LiveData into removeAdsText. Later, setting
 * the view model or a change of that LiveData refreshes only removeAdsText. Each click goes
 * through handleClick to whatever activity is stored at click time.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;

import adapter.BindingAdapters;
import callback.ClickListener;
import common.utils.AppUtils;
import settings.SettingViewModel;
import app.ActivityTracker;

public class SettingBinding extends SettingBindingBase implements ClickListener.ClickHandler {
    /**
     * Six views found by id take slots 12 to 17; slots 0 to 11 are the root and the views whose
     * binding tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbarTitle, 13);
        sViewsWithIds.put(R.id.contentView, 14);
        sViewsWithIds.put(R.id.etcLayout, 15);
        sViewsWithIds.put(R.id.adsText, 16);
        sViewsWithIds.put(R.id.versionLayout, 17);
    }
    // views
    public final LinearLayout languageLayout;
    /**
     * Field names do not follow slot numbers: mboundView3 holds slot 4 and mboundView8 holds slot
     * 9, while languageLayout holds slot 3.
     */
    public final LinearLayout mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    /**
     * Bit 1 marks a change of the text LiveData, bit 2 a new activity, bit 4 a new view model, and
     * bit 8 a full rebind from invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 18 slots cover indexes 0 to 17, the highest being versionLayout at 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    public SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the view model's text LiveData,
        // which onFieldChange routes on.
        super(bindingComponent, root, 1
                , (TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[11]
                );
        this.languageLayout = (LinearLayout) bindings[3];
        this.languageLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[9];
        this.mboundView8.setTag(null);
        // removeAdsText and adsText are not assigned in this class; the super call fills them, so
        // only their tags are cleared here.
        this.removeAdsText.setTag(null);
        this.adsText.setTag(null);
        // Views are untagged before setRootTag(root) so the bound views can be attached to this binding.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickListener(this, 7);
        // Each id given here matches one case in handleClick's switch; for example, 5 leads to
        // onClickShare and is attached to mboundView6.
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 8);
        mCallback6 = new ClickListener(this, 6);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        // invalidateAll comes last so that the first rebind finds all eight listeners already
        // built.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 8 is set, which executeBindings reads as a request to attach every listener
            // and write every text.
            mDirtyFlags = 8L;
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
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, and executeBindings registers it through
            // updateLiveDataRegistration.
            return onChangeViewModelText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelText(androidx.lifecycle.LiveData ViewModelText, int fieldId) {
        // The LiveData observer reports changes with field id 0; returning true makes the base
        // class request a rebind, which then sees bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.meldatro.apps.areacalculator.ui.setting.SettingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.meldatro.apps.areacalculator.ui.setting.SettingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Sets dirty bit 2, but executeBindings never tests it, because handleClick reads the activity only when
        // a click happens.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is inside mask 13, so the next executeBindings calls getText again and moves
            // the LiveData registration to the new model.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelText = null;
        SettingViewModel viewModel = this.viewModel;
        java.lang.String activityTrackerCurrentName = null;
        java.lang.String viewModelTextValue = null;
        // Example: after invalidateAll the flags are 8, so 8 & 8 runs the full pass and 8 & 13
        // also reads the text. After only a LiveData change the flags are 1, so 1 & 8 is 0, 1 & 13
        // is 1, and only removeAdsText is updated.
        long dirtyFlagsAor8 = dirtyFlags & 8;
        if (dirtyFlagsAor8 != 0) {
            activityTrackerCurrentName = ActivityTracker.INSTANCE.getCurrentName();
        }

        // Mask 13 joins bits 1, 4 and 8. With a null view model, slot 0 is registered with null
        // and removeAdsText receives null.
        if ((dirtyFlags & 13) != 0) {

                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                // This registration lets later LiveData changes reach onFieldChange; calling it
                // with a different LiveData replaces the earlier one.
                updateLiveDataRegistration(0, viewModelText);


                if (viewModelText != null) {
                    viewModelTextValue = (java.lang.String) viewModelText.getValue();
                }
        }
        // Listeners, the activity name and the version are written only on a full rebind, so a
        // later change of the activity name does not show until invalidateAll runs.
        if (dirtyFlagsAor8 != 0) {

            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView10.setOnClickListener(mCallback8);
            this.languageLayout.setOnClickListener(mCallback2);
            BindingAdapters.setText(this.mboundView3, activityTrackerCurrentName);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            // Reads the version through the root view's context each time; getRoot() returns that root.
            TextViewBindingAdapter.setText(this.versionText, "ver " + AppUtils.getAppVersion(this.getRoot().getContext()));
        }
        if ((dirtyFlags & 13) != 0) {

            // Receives the value read in this pass, which is null when the view model or its
            // LiveData is null.
            BindingAdapters.setLiveText(this.removeAdsText, viewModelTextValue);

        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.meldatro.apps.areacalculator.ui.setting.SettingActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // Clicks before setActivity, or after the activity is set to null, are ignored.
        if (activityJavaLangObjectNull) {


            // A source id outside 1 to 8 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    activity.onClickTheme(callbackArg_0);
                    break;
                }
                case 8: {
                    activity.onClickPrivacyPolicy(callbackArg_0);
                    break;
                }
                case 6: {
                    activity.onClickSendEmail(callbackArg_0);
                    break;
                }
                case 4: {
                    activity.onClickRating(callbackArg_0);
                    break;
                }
                case 2: {
                    activity.onClickLanguage(callbackArg_0);
                    break;
                }
                case 7: {
                    activity.onClickBlog(callbackArg_0);
                    break;
                }
                case 5: {
                    activity.onClickShare(callbackArg_0);
                    break;
                }
                case 3: {
                    activity.onClickMoreApps(callbackArg_0);
                    break;
                }
            }
        }
    }

}
