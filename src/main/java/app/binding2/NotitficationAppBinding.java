package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrito.speedtest.smarttest.R;

/**
 * Binding for the speed-monitor notification layout: only its root, in slot 0.
 */
public final class NotitficationAppBinding extends EmptyViewBaseBinding {

    public long dirtyFlags = -1;

    public NotitficationAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root);
        // The root is the only view, so there is nothing to map: its layout tag is simply cleared.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return dirtyFlags != 0;
        }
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
            this.dirtyFlags = 0L;
        }
    }
}
