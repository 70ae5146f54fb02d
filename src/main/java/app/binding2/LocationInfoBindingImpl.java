/*
 * Binds a layout whose only mapped view is its LinearLayout root; there are no variables, so the
 * dirty flag only records whether a rebind was requested.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class LocationInfoBindingImpl extends AbstractBareBinding {


    /**
     * Starts at -1, so hasPendingBindings() reports pending work before the constructor's
     * invalidateAll() narrows the flags to 1.
     */
    public long mDirtyFlags = -1;

    public LocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        // One slot, no includes and no id map, so only the root at slot 0 is located.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views; clearing the flag is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
