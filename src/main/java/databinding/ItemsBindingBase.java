/*
 * Holds the views of the items screen as final fields, plus two variables, an ItemsActivity and an
 * ItemsViewModel, on top of ViewDataBinding. A subclass resolves each view and hands it to the
 * constructor, which stores it once, so the view fields never change for the life of the binding.
 * The two variables start null and are set later through the subclass setters. The activity is the
 * one read when a click is handled.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatro.apps.areacalculator.custom.recyclerview.KRecyclerView;
import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;
import com.meldatro.apps.areacalculator.ui.items.ItemsActivity;
import com.meldatro.apps.areacalculator.view.ScrollArrowView;

import items.ItemsViewModel;

public abstract class ItemsBindingBase extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The view
     * arguments are stored as given, so each must already be the resolved view for its role.
     */
    public ItemsBindingBase(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               RelativeLayout contentLayout,
                               AppCompatButton allDeleteButton,
                               CoordinatorLayout coordinatorLayout,
                               ImageButton okButton,
                               KRecyclerView itemsRecyclerView,
                               ConstraintLayout constraintLayout,
                               ScrollArrowView scrollArrow,
                               SwipeRefreshLayout swipeRefresh,
                               CustomToolbar toolbar,
                               TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.contentLayout = contentLayout;
        this.allDeleteButton = allDeleteButton;
        this.coordinatorLayout = coordinatorLayout;
        this.okButton = okButton;
        this.itemsRecyclerView = itemsRecyclerView;
        this.constraintLayout = constraintLayout;
        this.scrollArrow = scrollArrow;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public final RelativeLayout contentLayout;
    public final AppCompatButton allDeleteButton;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageButton okButton;
    public final KRecyclerView itemsRecyclerView;
    public final ConstraintLayout constraintLayout;
    public final ScrollArrowView scrollArrow;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomToolbar toolbar;
    public final TextView titleText;
    // variables
    public ItemsActivity activity;
    /**
     * Left null until setViewModel, or setVariable with BR.viewModel, assigns it. ItemsBindingImpl
     * only stores it, and no binding step reads it.
     */
    public ItemsViewModel viewModel;
}
