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

/**
 * Base binding for the main calculator screen. It holds 30 view references taken from the inflated
 * layout, plus the activity and view model variables.
 */
public abstract class MainBindingBase extends ViewDataBinding {

    /**
     * Several parameters share a type: four AppCompatButtons, four TextInputLayouts, four
     * LinearLayouts and two CommaSeparatedEditTexts. A wrong position would type-check but bind
     * the wrong view.
     */
    public MainBindingBase(Object _bindingComponent, View _root,
                            int _localFieldCount,
                            RelativeLayout relativeLayout,
                            AppBarLayout appBarLayout,
                            AppCompatButton appCompatButton3,
                            CollapsingToolbarLayout collapsingToolbarLayout,
                            CoordinatorLayout coordinatorLayout,
                            TextInputLayout textInputLayout,
                            MaterialAutoCompleteTextView materialAutoCompleteTextView,
                            AppCompatButton appCompatButton4,
                            HashtagView hashtagView,
                            TextView textView,
                            HorizontalScrollView horizontalScrollView,
                            LinearLayout linearLayout1,
                            RecyclerView recyclerView,
                            AppCompatButton appCompatButton,
                            CardView cardView,
                            ConstraintLayout constraintLayout,
                            LinearLayout linearLayout,
                            ScrollArrowView scrollArrowView,
                            NestedScrollView nestedScrollView,
                            ImageButton imageButton,
                            LinearLayout linearLayout2,
                            CommaSeparatedEditText commaSeparatedEditText7,
                            CommaSeparatedEditText commaSeparatedEditText8,
                            TextInputLayout textInputLayout1,
                            TextInputLayout textInputLayout2,
                            TextInputLayout textView4,
                            MaterialAutoCompleteTextView textView5,
                            CustomToolbar customToolbar,
                            TextView textView6,
                            LinearLayout linearLayout3) {
        // The base class must be set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        
        this.contentLayout = relativeLayout;
        this.appBarLayout = appBarLayout;
        this.unitSwapButton = appCompatButton3;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.inputLayout = textInputLayout;
        this.unitAutoComplete = materialAutoCompleteTextView;
        this.infoButton = appCompatButton4;
        this.hashtagView  = hashtagView;
        this.titleText = textView;
        this.horizontalScroll = horizontalScrollView;
        this.resultLayout = linearLayout1;
        this.recyclerView = recyclerView;
        this.removeAdsButton = appCompatButton;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.optionsLayout = linearLayout;
        this.scrollArrow = scrollArrowView;
        this.nestedScroll = nestedScrollView;
        this.settingButton = imageButton;
        this.sectionLayout = linearLayout2;
        this.widthInput = commaSeparatedEditText7;
        this.heightInput = commaSeparatedEditText8;
        this.widthLayout = textInputLayout1;
        this.heightLayout = textInputLayout2;
        // labelLayout is a TextInputLayout even though its parameter is named textView4.
        this.labelLayout = textView4;
        // unitInput is a MaterialAutoCompleteTextView, matching the parameter type, not its name.
        this.unitInput = textView5;
        this.toolbar = customToolbar;
        this.resultText = textView6;
        this.footerLayout = linearLayout3;
    }

    /**
     * These fields are final, so each view is fixed for the life of the binding.
     */
    public final RelativeLayout contentLayout;
    public final AppBarLayout appBarLayout;
    public final AppCompatButton unitSwapButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputLayout inputLayout;
    public final MaterialAutoCompleteTextView unitAutoComplete;
    public final AppCompatButton infoButton;
    public final HashtagView hashtagView;
    public final TextView titleText;

    public final HorizontalScrollView horizontalScroll;
    public final LinearLayout resultLayout;
    public final RecyclerView recyclerView;
    public final AppCompatButton removeAdsButton;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout optionsLayout;
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView nestedScroll;
    public final ImageButton settingButton;
    public final LinearLayout sectionLayout;
    public final CommaSeparatedEditText widthInput;
    public final CommaSeparatedEditText heightInput;
    public final TextInputLayout widthLayout;
    public final TextInputLayout heightLayout;
    public final TextInputLayout labelLayout;
    public final MaterialAutoCompleteTextView unitInput;
    public final CustomToolbar toolbar;
    public final TextView resultText;
    public final LinearLayout footerLayout;
    // variables
    public MainActivity activity;
    /**
     * No observer is registered for these variables. Changing them updates no view by itself.
     */
    public CalculatorViewModel viewModel;
}
