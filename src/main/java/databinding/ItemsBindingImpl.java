/*
 * Connects the items screen's views to an ItemsActivity: it resolves the views from the root,
 * creates three click listeners, and on a rebind attaches them and links the scroll arrow to the
 * list. One dirtyFlags bitmask, guarded by synchronized(this), decides what a rebind does:
 * invalidateAll sets it to 4, setActivity ORs in 1, and executeBindings takes a snapshot and
 * clears it. Only bit 4 causes work. A click reaches handleClick, which forwards it to whichever
 * activity is set at that moment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.R;
import com.meldatro.apps.areacalculator.custom.recyclerview.KRecyclerView;
import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;
import com.meldatro.apps.areacalculator.ui.items.ItemsActivity;
import com.meldatro.apps.areacalculator.view.ScrollArrowView;

import items.ItemsViewModel;
import adapter.BindingAdapters;
import callback.ClickListener;

public class ItemsBindingImpl extends ItemsBindingBase implements ClickListener.ClickHandler {

    // views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the array that mapBindings fills. Slots 0 to 4 are not
        // listed here; they are filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbarTitle, 9);
        sViewsWithIds.put(R.id.contentLayout, 10);
    }

    // fields
    public long dirtyFlags = -1L;
    public final View.OnClickListener okClickListener;
    public final View.OnClickListener addItemClickListener;
    public final View.OnClickListener allDeleteClickListener;
    public final LinearLayout addItemLayout;

    public ItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 11 is one more than the highest slot used, 10 for contentLayout, so every slot
        // the next constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public ItemsBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Each cast takes a fixed slot; for example, bindings[7] is the view under
        // R.id.recyclerView and becomes itemsRecyclerView. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[10], (AppCompatButton) bindings[1], (CoordinatorLayout) bindings[5], (ImageButton) bindings[2], (KRecyclerView) bindings[7], (ConstraintLayout) bindings[0], (ScrollArrowView) bindings[4], (SwipeRefreshLayout) bindings[6], (CustomToolbar) bindings[8], (TextView) bindings[9]);


        this.allDeleteButton.setTag(null);
        this.addItemLayout = (LinearLayout) bindings[3];
        this.addItemLayout.setTag(null);
        this.okButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.scrollArrow.setTag(null);
        setRootTag(root); 


        // The number given to each listener is the sourceId that handleClick switches on. It must
        // match one of the case labels, or the click does nothing.
        this.okClickListener = new ClickListener(this, 2);
        this.addItemClickListener = new ClickListener(this, 3);
        this.allDeleteClickListener = new ClickListener(this, 1);

        // Comes after the listeners are assigned, so the rebind it requests never finds a null
        // listener field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 is dropped; 4 is the one bit
            // executeBindings acts on.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) setActivity((ItemsActivity) variable);
        else if (BR.viewModel == variableId) this.setViewModel((ItemsViewModel) variable);
        else variableSet = false;
        
        return variableSet;
    }

    public void setActivity(ItemsActivity variable) {
        this.activity = variable;
        synchronized (this) {
            // Example: after a rebind the flags are 0, this makes them 1, and 1 & 4 is 0, so the
            // rebind changes nothing. The new activity is used by handleClick at the next click.
            dirtyFlags = (dirtyFlags | 1L);
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }


    public void setViewModel(ItemsViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void handleClick(int sourceId, View view) {
        // Each case reads this.activity once into a local, so the null check and the call use the
        // same value. With no activity the click is dropped, and an id other than 1, 2 or 3 does
        // nothing.
        switch (sourceId) {
            case 1:
            {
                // AllDeleteClick: 전체삭제
                ItemsActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickAllDelete(view);
                }
            }
            break;
            case 2:
            {
                // okClick: 확인
                ItemsActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickOk(view);
                }
            }
            break;
            case 3:
            {
                // AddItemClick: 아이템 추가
                ItemsActivity activity = this.activity;

                if (activity != null) {
                    activity.onClickAddItem(view);
                }
            }
            break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set by another thread right
            // afterwards stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 4) != 0) {
            this.allDeleteButton.setOnClickListener(allDeleteClickListener);
            this.addItemLayout.setOnClickListener(addItemClickListener);
            this.okButton.setOnClickListener(okClickListener);
            BindingAdapters.bindScrollArrowToRecyclerView(this.scrollArrow, this.itemsRecyclerView);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing is ever registered, so there is no change to react to.
        return false;
    }

}
