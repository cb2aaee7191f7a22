/*
 * Declares the input row layout's views as final fields, plus the InputViewHolder that setVariable
 * stores, so callers reach each view directly. The constructor takes each view from the mapped
 * array once. mViewModel is public and mutable, and handleClick reads it when a click arrives.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;

import com.fauji.commaseparated.widget.CommaSeparatedEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewholder.InputViewHolder;

public abstract class InputBindingBase extends ViewDataBinding {

    public final android.widget.LinearLayout inputLayout;

    public final AppCompatTextView titleText;

    public final TextView hintText;

    public final RelativeLayout contentLayout;

    public final CommaSeparatedEditText commaEditText;

    public final TextInputLayout textInputLayout;

    /**
     * Null until setViewModel is called; a click while it is null is ignored by handleClick.
     */
    public InputViewHolder mViewModel;

    public InputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout inputLayout, AppCompatTextView titleText, TextView hintText, RelativeLayout contentLayout, CommaSeparatedEditText commaEditText, TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
        this.commaEditText = commaEditText;
        this.textInputLayout = textInputLayout;
    }

}
