package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;
import com.meldatro.apps.areacalculator.ui.setting.SettingActivity;

import settings.SettingViewModel;

/**
 * Base binding for the settings screen. It holds nine views plus the activity and view model
 * variables.
 */
public abstract class SettingBindingBase extends ViewDataBinding {

    /**
     * The parameters are named after their fields. Two LinearLayouts and four TextViews share
     * types, so the argument order must match the subclass.
     */
    public SettingBindingBase(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               TextView versionText,
                               ConstraintLayout rootConstraint,
                               NestedScrollView scrollView,
                               LinearLayout settingsLayout,
                               TextView adsText,
                               CustomToolbar toolbar,
                               TextView footerText,
                               LinearLayout buttonLayout,
                               TextView rateText) {
        // Runs the ViewDataBinding setup before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        
        this.versionText = versionText;
        this.rootConstraint = rootConstraint;
        this.scrollView = scrollView;
        this.settingsLayout = settingsLayout;
        this.adsText = adsText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.buttonLayout = buttonLayout;
        this.rateText = rateText;
    }

    /**
     * These final references are set once in the constructor.
     */
    public final TextView versionText;
    public final ConstraintLayout rootConstraint;
    public final NestedScrollView scrollView;
    public final LinearLayout settingsLayout;
    public final TextView adsText;
    public final CustomToolbar toolbar;
    public final TextView footerText;
    public final LinearLayout buttonLayout;
    public final TextView rateText;
    // variables
    public SettingActivity activity;
    /**
     * These variables are plain fields with no change notification in this class.
     */
    public SettingViewModel viewModel;
}
