// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding), which is not
// served here: maps an inflated layout's tagged and id'd views, runs pending bindings and observes
// LiveData through the lifecycle owner. Only what the project's binding classes call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** Root views that already carry a binding; their trees are not mapped again. */
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private LifecycleOwner mLifecycleOwner;
    private DefaultLifecycleObserver mOnStartListener;

    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    /** Marks every binding dirty and asks for a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    /** Returns true when the change of the observed local field needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        BOUND_ROOTS.put(view, this);
    }

    /** The project registers no property-change callbacks, so there is nobody to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new DefaultLifecycleObserver() {
                    @Override
                    public void onStart(LifecycleOwner owner) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Runs executeBindings later on the main thread, once the owner (if any) is started. */
    protected void requestRebind() {
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's ON_START runs the pending bindings
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Observes the LiveData of the local field through the lifecycle owner (a null LiveData stops
     * observing); returns true when the observed LiveData changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            LiveDataListener listener = mLocalFieldObservers[localFieldId];
            if (listener != null && listener.mTarget == observable) {
                return false;
            }
            if (listener != null) {
                listener.stop();
                mLocalFieldObservers[localFieldId] = null;
            }
            if (observable == null) {
                return listener != null;
            }
            listener = new LiveDataListener(localFieldId, observable);
            mLocalFieldObservers[localFieldId] = listener;
            listener.observe();
            return true;
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return; // executeBindings is reading the value right now
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private final class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mTarget;
        LifecycleOwner mObservedWith;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        void observe() {
            stop();
            mObservedWith = mLifecycleOwner;
            if (mObservedWith != null) {
                mTarget.observe(mObservedWith, this);
            }
        }

        void stop() {
            if (mObservedWith != null) {
                mTarget.removeObserver(this);
                mObservedWith = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }

    /** Included layouts of a binding; none of the project's layouts include another. */
    protected static class IncludedLayouts {
    }

    /**
     * Puts the views of an inflated layout into an array: the root tagged "layout/<name>_0" at 0,
     * views tagged "binding_N" at N, and views whose id is in viewsWithIds at their slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (BOUND_ROOTS.containsKey(view)) {
            return; // belongs to another binding
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String tagString = (String) tag;
            if ((isRoot && tagString.startsWith("layout")) || tagString.startsWith("binding_")) {
                index = parseTagIndex(tagString);
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTagIndex(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
