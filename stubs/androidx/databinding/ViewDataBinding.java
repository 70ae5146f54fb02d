package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the AndroidX data-binding runtime's base binding (the runtime is not served by a
 * registry). The app's bindings hold views only, no variables or expressions, so binding means
 * finding the views of a layout: the root, views tagged {@code binding_N}, views whose id the
 * binding maps to a slot, and included layouts tagged {@code layout/<name>_0}, which are bound
 * through the app's mapper.
 */
public abstract class ViewDataBinding {
    /** The platform version, as generated bindings read it. */
    public static int SDK_INT = Build.VERSION.SDK_INT;

    private static int bindingTagId;

    private final View mRoot;
    /** The binding that includes this one, if any. */
    public ViewDataBinding mContainingBinding;
    protected final DataBindingComponent mBindingComponent;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** With nothing bound to variables there is nothing to wait for: pending bindings run at once. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs this binding's own pending work. */
    private void executeBindingsInternal() {
        if (hasPendingBindings()) executeBindings();
    }

    /** Runs the pending work of a binding included by the caller. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    static int bindingTagId(View view) {
        if (bindingTagId == 0) {
            bindingTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return bindingTagId;
    }

    /** The layouts included under each slot: their names, their slots in the including binding, and their layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }

    /** Finds the views of a layout by slot: 0 is the root. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void collect(DataBindingComponent component, View view, Object[] bindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && DataBindingUtil.getBinding(view) != null) return;
        Object tag = view.getTag();
        int slot = -1;
        if (isRoot) {
            slot = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && slot >= 0 && slot < includes.layouts.length ? includes.layouts[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includeOf(child, included);
            if (include >= 0) {
                bindings[includes.indexes[slot][include]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][include]);
            } else {
                collect(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeOf(View child, String[] included) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) return -1;
        for (int i = 0; i < included.length; i++) {
            if (tag.equals("layout/" + included[i] + "_0")) return i;
        }
        return -1;
    }
}
