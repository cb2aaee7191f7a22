package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldatro.apps.areacalculator.view.ScrollArrowView;

/**
 * Setters the bindings call for their expressions.
 */
public class BindingAdapters {

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setLiveText(TextView view, String text) {
        view.setText(text);
    }

    /** The arrow shows once the scroll view leaves the top; a tap scrolls back to it. */
    public static void bindScrollArrowToScrollView(ScrollArrowView arrow, NestedScrollView scrollView) {
        arrow.setOnClickListener(v -> scrollView.smoothScrollTo(0, 0));
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                arrow.setVisibleArrow(y > 0 ? View.VISIBLE : View.GONE));
    }

    /** A tap on the arrow scrolls the list to its first row; the screen shows and hides it. */
    public static void bindScrollArrowToRecyclerView(ScrollArrowView arrow, RecyclerView recyclerView) {
        arrow.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));
    }
}
