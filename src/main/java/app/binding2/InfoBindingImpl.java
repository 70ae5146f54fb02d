/*
 * Binds a ScrollView root whose inner LinearLayout holds three included layouts, and keeps those
 * child bindings in step with this one. The constructor maps five slots, links each child back to
 * this binding and marks everything dirty. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each handle this binding's own flag first, then forward to the children in the
 * same order: throttling, location, faq.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class InfoBindingImpl extends InfoBinding {

    @Nullable
    public final ThrottlingInfoBinding throttlingBinding;
    @Nullable
    public final AbstractBareBinding locationBinding;
    @Nullable
    public final AbstractSingleViewBinding faqBinding;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots: 0 is the ScrollView root, 1 the LinearLayout, and 2 to 4 the bindings of the
        // included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 1 ties these includes to the view in slot 1, the LinearLayout that contains them;
        // the name, index and layout-id arrays must keep the same length and matching order.
        sIncludes.layouts[1] = new String[]{"info_throttling", "info_location", "info_faq"};
        sIncludes.indexes[1] = new int[]{2, 3, 4};
        sIncludes.layoutIds[1] = new int[]{com.ralrito.speedtest.smarttest.R.layout.info_throttling,
                com.ralrito.speedtest.smarttest.R.layout.info_location,
                com.ralrito.speedtest.smarttest.R.layout.info_faq
        };
    }

    /**
     * All bits are set until the constructor's invalidateAll() narrows it to 1; any nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1;

    public InfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        // mapBindings fills the array from the layout and, through sIncludes, creates the child
        // bindings placed in slots 2 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each include binding may come back null. mContainingBinding is assigned only for the
        // ones that are present.
        this.throttlingBinding = (ThrottlingInfoBinding) bindings[2];
        if (this.throttlingBinding != null) {
            this.throttlingBinding.mContainingBinding = this;
        }
        this.locationBinding = (AbstractBareBinding) bindings[3];
        if (this.locationBinding != null) {
            this.locationBinding.mContainingBinding = this;
        }
        this.faqBinding = (AbstractSingleViewBinding) bindings[4];
        if (this.faqBinding != null) {
            this.faqBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the three child fields are assigned, because invalidateAll() forwards to
        // each of them.
        invalidateAll();
    }

    /**
     * Marks this binding and all three children dirty before requestRebind() is called.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.throttlingBinding.invalidateAll();
        this.locationBinding.invalidateAll();
        this.faqBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Short-circuits: this binding's own flag is checked first, then the children in
            // include order, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.throttlingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.locationBinding.hasPendingBindings()) {
            return true;
        }
        if (this.faqBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the own flags, then runs each child's pending bindings in include order.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.throttlingBinding);
        executeBindingsOn(this.locationBinding);
        executeBindingsOn(this.faqBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each child after this binding, so the included layouts use
        // the lifecycle owner set on this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.throttlingBinding.setLifecycleOwner(lifecycleOwner);
        this.locationBinding.setLifecycleOwner(lifecycleOwner);
        this.faqBinding.setLifecycleOwner(lifecycleOwner);
    }
}
