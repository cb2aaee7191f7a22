/*
 * Base RecyclerView holder whose subclasses render one item through bind. It also carries a
 * context, a parent group and an item listener, each set by its setter and null until then.
 */
package app.ui.base;

import listeners.ItemListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

abstract public class BaseViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    public ViewGroup parent;

    public ItemListener listener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNull(itemView);
    }

    /**
     * The item arrives as Object, so each subclass decides which type it accepts.
     */
    abstract public void bind(Object object);

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final ViewGroup getParent() {
        return parent;
    }
    public final void setParent(ViewGroup parent) {
        this.parent = parent;
    }


    public final ItemListener getListener() {
        return listener;
    }

    public final void setListener(ItemListener listener) {
        this.listener = listener;
    }

}
