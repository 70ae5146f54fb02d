/*
 * Concrete binding for a layout whose only bound view is its LinearLayout root; it binds no
 * variables, so its dirty-flag methods only record whether a rebind is pending.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FaqInfoBindingImpl extends AbstractSingleViewBinding {

    // variables

    public long mDirtyFlags = -1L;

    // methods
    @Override
    public final void executeBindings(){
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FaqInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // A one-slot array holds just the root at index 0; no id map and no includes are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FaqInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(com.ralrito.speedtest.smarttest.R.id.dataBinding, this);
        invalidateAll();
    }
}
