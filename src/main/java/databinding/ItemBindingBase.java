/*
 * Holds the item layout's five views as final fields, along with the item and holder last passed
 * to setItem and setHolder. The views come once from the constructor. mItem and mHolder are plain
 * public fields with no observation, so writing them directly changes nothing on screen.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.holder.AreaUnitViewHolder;
import entity.ItemsInfo;

public abstract class ItemBindingBase extends ViewDataBinding {

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final View divider;

    public final android.widget.RelativeLayout footerLayout;

    public final TextView valueText;

    public ItemsInfo mItem;

    public AreaUnitViewHolder mHolder;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, LinearLayout contentLayout, View divider, android.widget.RelativeLayout footerLayout, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
    }

}
