package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

/**
 * Binding for a layout that has only a root view and no mapped children.
 */
public final class SingleViewBinding extends BaseSingleViewBinding {
    public long mDirtyFlags;

    public SingleViewBinding(@Nullable androidx.databinding.b_2 bindingComponent, @NonNull View view) {
        // Size 1 with no id map, so the views array holds only the root at index 0.
        this(bindingComponent, view, ViewDataBinding.F(bindingComponent, view, 1, null, null));
    }

    private SingleViewBinding(androidx.databinding.b_2 bindingComponent, View view, Object[] views) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Attaches this binding to the root view under R.id.dataBinding, so it can be found from
        // that view.
        view.setTag(R.id.dataBinding, this);
        D();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean C() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void D() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        G();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void z() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
