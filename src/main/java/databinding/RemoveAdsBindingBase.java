/*
 * Declares the remove-ads screen's views as final fields, stored once by the constructor from
 * views a subclass has resolved. It also holds a RemoveAdsActivity and a RemoveAdsViewModel that
 * start null and are assigned later.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;
import com.meldatro.apps.areacalculator.ui.purchase.RemoveAdsActivity;

import viewmodel.RemoveAdsViewModel;

public abstract class RemoveAdsBindingBase extends ViewDataBinding {

    /**
     * Three TextView arguments come before rootConstraint and one after. Because they share a
     * type, a caller that reorders them compiles but stores each view under another field.
     */
    public RemoveAdsBindingBase(Object _bindingComponent, View _root,
                                  int _localFieldCount,
                                  TextView priceText,
                                  TextView descriptionText,
                                  TextView restoreText,
                                  ConstraintLayout rootConstraint,
                                  NestedScrollView scrollView,
                                  LinearLayout buttonLayout,
                                  CustomToolbar toolbar,
                                  TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.restoreText = restoreText;
        this.rootConstraint = rootConstraint;
        this.scrollView = scrollView;
        this.buttonLayout = buttonLayout;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView restoreText;
    public final ConstraintLayout rootConstraint;
    public final NestedScrollView scrollView;
    /**
     * In RemoveAdsBindingImpl this field receives the view under R.id.sectionLayout, slot 6.
     */
    public final LinearLayout buttonLayout;
    public final CustomToolbar toolbar;
    /**
     * Receives the view under R.id.toolbarTitle, slot 4 in RemoveAdsBindingImpl.
     */
    public final TextView footerText;
    // variables
    public RemoveAdsActivity activity;
    public RemoveAdsViewModel viewModel;
}
