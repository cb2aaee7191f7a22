/*
 * Base activity that ties a layout's data binding to a Koin-resolved view model and an optional
 * custom toolbar. onCreate runs onPreCreate before the superclass onCreate, then setupBinding,
 * then onViewCreated. setupBinding resolves the view model, inflates the layout and hands both the
 * view model and the activity to the layout as binding variables. The activity registers itself
 * with ActivityTracker when constructed and on each resume, and lets the tracker wrap its base
 * context. Toolbar clicks go to an optional ToolbarClickListener, and back clicks go to
 * onBackPressed.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.meldatro.apps.areacalculator.BR;
import com.meldatro.apps.areacalculator.custom.toolbar.CustomToolbar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.ActivityTracker;

import kotlin.reflect.KClass;

import util.ObjectUtils;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;

abstract public class BaseToolbarActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    public final int layoutId;
    public B binding;


    public VM viewModel;
    public final KClass<VM> viewModelClass;

    public CustomToolbar toolbar;
    public TextView titleView;
    /**
     * Click listeners are wired only for a non-null toolbar. A null titleView leaves any earlier
     * title view in place rather than clearing it.
     */
    public final void initToolbar(CustomToolbar toolbar, TextView titleView) {
        this.toolbar = toolbar;
        if (this.toolbar != null) {
            this.toolbar.setOnClickListener(view -> onToolbarClick(view));
            this.toolbar.setOnBackClickListener(view -> onToolbarBackClick(view));
        }
        if (titleView != null) {
            this.titleView = titleView;
        }
    }

    // Default-argument bridge: bit 2 of the mask drops the title view.
    public static void initToolbar$default(BaseToolbarActivity activity, CustomToolbar toolbar, TextView titleView, int mask, Object unused) {
        // A non-null trailing argument is rejected with UnsupportedOperationException.
        if (unused != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initToolbar");
        }
        // Example: with mask 2, 2 & 2 is 2, so null is passed and the earlier title view stays.
        // With mask 0, the given titleView is forwarded.
        activity.initToolbar(toolbar, (mask & 2) != 0 ? null : titleView);
    }

    private void onToolbarClick(View v) {
        // Copying the field into a local means the null check and the call use the same reference.
        // With no listener set, clicks do nothing.
        ToolbarClickListener listener = toolbarClickListener;
        if (listener != null) {
            listener.onClick();
        }
    }

    private void onToolbarBackClick(View v) {
        // The clicked view is ignored, so the toolbar back button behaves like the system back
        // action.
        onBackPressed();
    }

    public ToolbarClickListener toolbarClickListener;

    public BaseToolbarActivity(int layoutId, KClass<VM> viewModelClass) {
        Intrinsics.checkNotNullParameter(viewModelClass, "clazz");
        this.layoutId = layoutId;
        this.viewModelClass = viewModelClass;
        // Registration happens here, so the tracker already holds this activity when
        // attachBaseContext and onCreate run.
        ActivityTracker.INSTANCE.setActivity(this);
    }


    public abstract void onViewCreated(Bundle savedInstanceState);
    public abstract void onPreCreate(Bundle savedInstanceState);


    public final B getBinding() {
        B mViewDataBinding = this.binding;
        if (mViewDataBinding != null) {
            return mViewDataBinding;
        }
        // This throws if binding is read before setupBinding has run in onCreate. The null return
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mViewDataBinding");
        return null;
    }

    public final void setBinding(B  viewDataBinding) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "<set-?>");
        this.binding = viewDataBinding;
    }

    public final VM getViewModel() {
        VM mViewModel = this.viewModel;
        if (mViewModel != null) {
            return mViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(VM v) {
        Intrinsics.checkNotNullParameter( v, "<set-?>");
        this.viewModel = v;
    }

    public final void setToolbarClickListener(final ToolbarClickListener listener) {
        this.toolbarClickListener = listener;
    }

    public interface ToolbarClickListener {
        void onClick();
    }

    public final B getDataBinding(){
        return getBinding();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNull(newBase);
        // The tracker's wrapped context is used unless ObjectUtils reports it as empty. In that
        // case the original newBase is attached.
        Context contextWrapper = ActivityTracker.INSTANCE.wrap(newBase);
        if (ObjectUtils.isEmpty(contextWrapper)) {
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(contextWrapper);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onPreCreate runs before super.onCreate, so neither the binding nor the view model exists
        // yet at that point.
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setupBinding();
        // Because setupBinding has already run, getBinding and getViewModel are safe to call from
        // onViewCreated.
        onViewCreated( savedInstanceState);
    }

    public final void setupBinding() {
        // The view model is resolved first so that it can be set as a binding variable. Passing
        // this as the owner scopes it to this activity.
        setViewModel(ViewModelLazyKt.viewModelForClass(this, viewModelClass, null, this, null, null, null).getValue()) ;
        setBinding( DataBindingUtil.setContentView(this, layoutId)) ;
        // Setting a lifecycle owner lets LiveData used in layout expressions update the views.
        getBinding().setLifecycleOwner(this);
        // binding variable ids
        getBinding().setVariable(BR.viewModel, getViewModel());
        getBinding().setVariable(BR.activity, this);
        // Pending bindings are applied right away, so the views show the view model's state before
        // onViewCreated runs.
        getBinding().executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again on resume keeps the tracker pointing at the foreground activity after
        // returning from another one.
        ActivityTracker.INSTANCE.setActivity(this);
    }
}
