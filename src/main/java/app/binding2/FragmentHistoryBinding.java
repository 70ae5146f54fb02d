/*
 * Splits the inflated history layout into its root and its RecyclerView, hands the list to the
 * base class and keeps a dirty flag. Because no variables are bound, executeBindings only clears
 * that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.speedtest.smarttest.R;

/**
 * Binding for the history tab, whose root is a ConstraintLayout in slot 0 and whose list is slot 1.
 */
public final class FragmentHistoryBinding extends RecyclerBaseBinding {

    @Nullable
    public static final SparseIntArray historyIndexes = new SparseIntArray();

    /**
     * Starting at -1, which is nonzero, makes hasPendingBindings true from construction until the
     * first executeBindings.
     */
    public long dirtyFlags = -1;

    static
    {
        historyIndexes.put(R.id.list, 1);
    }

    public FragmentHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Size 2 makes room for both slots; with 1, reading bindings[1] would throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, historyIndexes));
    }

    private FragmentHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The cast runs before super, so a layout whose list id is not a RecyclerView fails here
        // with ClassCastException.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
