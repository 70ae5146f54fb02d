package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

/**
 * The root LinearLayout is slot 0. The one TextView in slot 1 is located through the id table.
 */
public final class ThrottlingInfoBindingImpl extends ThrottlingInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.throttling, 1);
    }

    public long mDirtyFlags = -1;

    public ThrottlingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Two slots cover the root at 0 and the text at 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        // View without a field of its own; only its type is checked.
        TextView throttlingText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after tagging, so invalidateAll() sees a complete binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means work is pending. The flags are read under the lock that
            // invalidateAll() and executeBindings() use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind() is called after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing all bits makes hasPendingBindings() return false.
            mDirtyFlags = 0L;
        }
    }
}
