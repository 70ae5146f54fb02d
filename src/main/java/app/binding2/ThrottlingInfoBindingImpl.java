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

    public ThrottlingInfoBindingImpl(@Nullable androidx.databinding.b_2 bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Two slots cover the root at 0 and the text at 1.
        final Object[] bindings = ViewDataBinding.F(bindingComponent, root, 2, null, sViewsWithIds);
        // View without a field of its own; only its type is checked.
        TextView throttlingText = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after tagging, so D() sees a complete binding.
        D();
    }

    @Override
    public final boolean C() {
        synchronized (this) {
            // Nonzero means work is pending. The flags are read under the lock that D() and z()
            // use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void D() {
        synchronized (this) {
            // The flag is set under the lock, and G() is called after the lock is released.
            mDirtyFlags = 1L;
        }
        G();
    }

    @Override
    public final void z() {
        synchronized (this) {
            // Clearing all bits makes C() return false.
            mDirtyFlags = 0L;
        }
    }
}
