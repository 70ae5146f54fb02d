/*
 * Binds the server item layout. Three text ids are mapped into slots 1 to 3, the root
 * ConstraintLayout takes slot 0, all four go to the base class, and the binding is stored on the
 * root. One flag, guarded by this object's lock, tracks pending work between invalidateAll and
 * executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class ServerItemBinding extends ServerItemBaseBinding {


    @Nullable
    public static final SparseIntArray serverIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        serverIndexes.put(R.id.tv_sponcer, 1);
        serverIndexes.put(R.id.tv_name, 2);
        serverIndexes.put(R.id.tv_distance, 3);
    }

    public ServerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, serverIndexes));
    }

    private ServerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Slot 0 was passed to the base as container, so the root's tag is cleared through that
        // field.
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            // Resetting the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
}
