/*
 * Concrete binding for a layout whose only mapped view is its root ConstraintLayout, with no data
 * variables. The public constructor collects the views into a one-element array, and the private
 * constructor clears the root tag, attaches the binding to the root and requests a first rebind.
 * The dirty-flag methods, all locked on this object, report whether executeBindings has run since
 * the last invalidation.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class SingleViewBinding extends BaseSingleViewBinding {
    /**
     * Set to -1 during construction, 1 after invalidateAll and 0 once executeBindings runs; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    public SingleViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // A size of 1 and no id map give an array holding only slot 0, the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules executeBindings, which sets it back to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
