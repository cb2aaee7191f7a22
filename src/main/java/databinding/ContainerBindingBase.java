/*
 * Holds the container layout's three view references as final fields, filled once from the
 * subclass's mapped array, and passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class ContainerBindingBase extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final android.widget.RelativeLayout leftLayout;

    public final android.widget.RelativeLayout rightLayout;

    public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, android.widget.RelativeLayout leftLayout, android.widget.RelativeLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

}
