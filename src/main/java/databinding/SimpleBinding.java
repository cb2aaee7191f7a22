package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a simple row: one SimpleInfo item and the holder that handles its clicks.
 */
public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
