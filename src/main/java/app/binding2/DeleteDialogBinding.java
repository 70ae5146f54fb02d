/*
 * Wraps an inflated delete dialog. The layout's views are gathered into an array, the two text
 * views go to the base class, and the binding registers itself on the root. One flag value,
 * guarded by this object's lock, records pending work between invalidateAll and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class DeleteDialogBinding extends DeleteDialogBaseBinding {


    /**
     * Slot numbers for mapBindings: tv_cancel lands in slot 1 and tv_delete in slot 2, which
     * leaves slot 0 for the root card.
     */
    @Nullable
    public static final SparseIntArray deleteIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        deleteIndexes.put(R.id.tv_cancel, 1);
        deleteIndexes.put(R.id.tv_delete, 2);
    }

    public DeleteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, deleteIndexes));
    }

    private DeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots 1 and 2 must hold AppCompatTextView instances, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Runs last, so the flag is set to 1 and a rebind is requested only after every field is
        // assigned.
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
            this.dirtyFlags = 0L;
        }
    }
}
