/*
 * Declares the views of the main calculator layout as final fields, together with a MainActivity
 * and a CalculatorViewModel that start null and are assigned later. The constructor hands the
 * binding component, root and observed field count to ViewDataBinding. It then copies its thirty
 * view arguments, each already resolved by a subclass, into the matching fields. Many arguments
 * share a type, so the constructor's declared argument order is the only thing tying each view to
 * its field.
 */
package databinding;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

public abstract class MainBindingBase extends ViewDataBinding {

    /**
     * Same-type arguments, such as the four TextInputLayout, four LinearLayout and three
     * AppCompatButton ones, can be swapped by a caller without a compile error. That would store
     * each view under the other's name.
     */
    public MainBindingBase(Object _bindingComponent, View _root,
                            int _localFieldCount,
                            RelativeLayout contentLayout,
                            AppBarLayout appBarLayout,
                            AppCompatButton unitSwapButton,
                            CollapsingToolbarLayout collapsingToolbar,
                            CoordinatorLayout coordinatorLayout,
                            TextInputLayout inputLayout,
                            MaterialAutoCompleteTextView unitAutoComplete,
                            AppCompatButton infoButton,
                            HashtagView hashtagView,
                            TextView titleText,
                            HorizontalScrollView horizontalScroll,
                            LinearLayout resultLayout,
                            RecyclerView recyclerView,
                            AppCompatButton removeAdsButton,
                            CardView cardView,
                            ConstraintLayout constraintLayout,
                            LinearLayout optionsLayout,
                            ScrollArrowView scrollArrow,
                            NestedScrollView nestedScroll,
                            ImageButton settingButton,
                            LinearLayout sectionLayout,
                            CommaSeparatedEditText widthInput,
                            CommaSeparatedEditText heightInput,
                            TextInputLayout widthLayout,
                            TextInputLayout heightLayout,
                            TextInputLayout labelLayout,
                            MaterialAutoCompleteTextView unitInput,
                            CustomToolbar toolbar,
                            TextView resultText,
                            LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        
        this.contentLayout = contentLayout;
        this.appBarLayout = appBarLayout;
        this.unitSwapButton = unitSwapButton;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.inputLayout = inputLayout;
        this.unitAutoComplete = unitAutoComplete;
        this.infoButton = infoButton;
        this.hashtagView  = hashtagView;
        this.titleText = titleText;
        this.horizontalScroll = horizontalScroll;
        this.resultLayout = resultLayout;
        this.recyclerView = recyclerView;
        this.removeAdsButton = removeAdsButton;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.optionsLayout = optionsLayout;
        this.scrollArrow = scrollArrow;
        this.nestedScroll = nestedScroll;
        this.settingButton = settingButton;
        this.sectionLayout = sectionLayout;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
        this.widthLayout = widthLayout;
        this.heightLayout = heightLayout;
        this.labelLayout = labelLayout;
        this.unitInput = unitInput;
        this.toolbar = toolbar;
        this.resultText = resultText;
        this.footerLayout = footerLayout;
    }

    public final RelativeLayout contentLayout;
    public final AppBarLayout appBarLayout;
    /**
     * MainBindingImpl gives this button the listener whose clicks reach onClickUnitSwap.
     */
    public final AppCompatButton unitSwapButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputLayout inputLayout;
    /**
     * Holds the view under R.id.unitAutoComplete, slot 16 in MainBindingImpl; unitInput, of the
     * same type, holds R.id.unitInput from slot 18.
     */
    public final MaterialAutoCompleteTextView unitAutoComplete;
    /**
     * Receives the listener with sourceId 2, which calls MainActivity.onClickInfo.
     */
    public final AppCompatButton infoButton;
    public final HashtagView hashtagView;
    /**
     * Holds the view under R.id.titleText, slot 32 in MainBindingImpl.
     */
    public final TextView titleText;

    public final HorizontalScrollView horizontalScroll;
    public final LinearLayout resultLayout;
    public final RecyclerView recyclerView;
    /**
     * Receives the listener with sourceId 7, which calls MainActivity.onClickRemoveAds.
     */
    public final AppCompatButton removeAdsButton;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout optionsLayout;
    /**
     * Linked to nestedScroll, not to recyclerView, on each MainBindingImpl rebind that has bit 4
     * set.
     */
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView nestedScroll;
    /**
     * Receives the listener with sourceId 6, which calls MainActivity.onClickSetting.
     */
    public final ImageButton settingButton;
    public final LinearLayout sectionLayout;
    /**
     * In MainBindingImpl, widthInput and heightInput take slots 20 and 22, and widthLayout and
     * heightLayout take slots 19 and 21.
     */
    public final CommaSeparatedEditText widthInput;
    public final CommaSeparatedEditText heightInput;
    public final TextInputLayout widthLayout;
    public final TextInputLayout heightLayout;
    public final TextInputLayout labelLayout;
    public final MaterialAutoCompleteTextView unitInput;
    public final CustomToolbar toolbar;
    /**
     * Filled from the view under R.id.toolbarTitle, slot 28 in MainBindingImpl, while titleText
     * takes R.id.titleText.
     */
    public final TextView resultText;
    public final LinearLayout footerLayout;
    // variables
    public MainActivity activity;
    /**
     * Only stored by MainBindingImpl.setViewModel. No binding step reads it, and assigning it
     * marks nothing dirty.
     */
    public CalculatorViewModel viewModel;
}
