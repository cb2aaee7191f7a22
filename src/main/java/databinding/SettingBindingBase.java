/*
 * Declares the settings screen's views as final fields, stored once by the constructor. It also
 * holds a SettingActivity and a SettingViewModel that start null and are assigned later through
 * the public fields. The constructor passes the binding component, root and observed field count
 * to ViewDataBinding, then copies the nine views unchanged.
 */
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

public abstract class SettingBindingBase extends ViewDataBinding {

    /**
     * The four TextView arguments share a type, so reordering them at a call site compiles but
     * stores each view under another field.
     */
    public SettingBindingBase(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               TextView adsText,
                               ConstraintLayout rootConstraint,
                               NestedScrollView contentView,
                               LinearLayout etcLayout,
                               TextView removeAdsText,
                               CustomToolbar toolbar,
                               TextView toolbarTitle,
                               LinearLayout versionLayout,
                               TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.adsText = adsText;
        this.rootConstraint = rootConstraint;
        this.contentView = contentView;
        this.etcLayout = etcLayout;
        this.removeAdsText = removeAdsText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.versionLayout = versionLayout;
        this.versionText = versionText;
    }

    public final TextView adsText;
    public final ConstraintLayout rootConstraint;
    public final NestedScrollView contentView;
    public final LinearLayout etcLayout;
    public final TextView removeAdsText;
    public final CustomToolbar toolbar;
    public final TextView toolbarTitle;
    public final LinearLayout versionLayout;
    public final TextView versionText;
    // variables
    public SettingActivity activity;
    /**
     * A plain public field: assigning it notifies nothing and requests no rebind.
     */
    public SettingViewModel viewModel;
}
