// Stand-in for android.databinding.ViewDataBinding of the Android data binding library (the version
// the app's bindings need is not served): the base of the app's binding classes in
// add_more.Login.binding. It finds a layout's views by their binding tags and ids, binds included
// layouts, and runs the pending bindings on the main thread, or when the lifecycle owner starts.
package android.databinding;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();
    private static Handler mainHandler;

    private final View root;
    private final DataBindingComponent bindingComponent;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private GenericLifecycleObserver startObserver;
    private boolean rebindRequested;
    private boolean executing;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindRequested = false;
            }
            executePendingBindings();
        }
    };

    /**
     * localFieldCount is ignored: the library sizes its array of listeners for observable fields
     * and LiveData by it, while this stub keeps none, so changes to those never cause a rebind
     * here.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    /** Writes the bound values to the views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public View getRoot() {
        return root;
    }

    /** Records this binding as the one of its root view. */
    protected void setRootTag(View view) {
        synchronized (BOUND) {
            BOUND.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (BOUND) {
            return BOUND.get(view);
        }
    }

    /** Makes an included binding part of this one: its rebinds run through this binding. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    /**
     * Binds with the given owner's lifecycle: while it is not started, rebinds wait and run when it
     * starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (this.lifecycleOwner == lifecycleOwner) {
            return;
        }
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (startObserver == null) {
                startObserver = new GenericLifecycleObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(startObserver);
        }
    }

    /**
     * Tells property observers that a bound variable changed. The app registers no observers (this
     * stand-in has no way to), so nobody is told; the callers' requestRebind updates the views.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Schedules executePendingBindings on the main thread (once, however often it is asked). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindRequested) {
                return;
            }
            rebindRequested = true;
        }
        synchronized (ViewDataBinding.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // The rebind is posted to the main looper at once, unlike the library, which waits for the
        // next frame through Choreographer and, when the root is not attached to a window, waits
        // until it is attached.
        mainHandler.post(rebindRunnable);
    }

    /** Runs the pending bindings now (those of the outermost binding this one is included in). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs the pending bindings of an included binding, from its container's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Collects the views of a binding layout into an array of numBindings slots: the root (tag
     * "layout/name_N") and views tagged "binding_N" go to slot N, views whose id viewsWithIds names
     * go to that slot, and a layout included under a view of slot N whose name includes lists is
     * bound on its own and its binding goes to the slot given for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                slot = tagNumber(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                slot = tagNumber(text, "binding_".length());
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null ? -1 : includes.find(slot, child.getTag());
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int tagNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts included under each slot: their names, the slots of their bindings, their ids. */
    protected static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Which include of the parent slot a child with this tag ("layout/name_0") is, or -1. */
        int find(int parentSlot, Object childTag) {
            if (parentSlot < 0 || parentSlot >= layouts.length || layouts[parentSlot] == null
                    || !(childTag instanceof String)) {
                return -1;
            }
            String tag = (String) childTag;
            for (int i = 0; i < layouts[parentSlot].length; i++) {
                // Only an include whose root is a single view, tagged with _0, is recognised; the
                // library also binds an included layout with a merge root that spans several
                // children of the parent.
                if (tag.equals("layout/" + layouts[parentSlot][i] + "_0")) {
                    return i;
                }
            }
            return -1;
        }
    }
}
