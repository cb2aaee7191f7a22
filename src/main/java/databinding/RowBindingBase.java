/*
 * Declares a row layout's views, an icon, a row container, and label and value texts, as public
 * final fields, plus a mutable RowItem view model. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and copies each view argument once.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import row.RowItem;

public abstract class RowBindingBase extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout rowLayout;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * A plain public field with no dirty flag, so assigning it does not by itself change any view.
     */
    public RowItem mViewModel;

    public RowBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconView, LinearLayout rowLayout, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
