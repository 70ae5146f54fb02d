/*
 * Binds the result dialog. Its four ids and the root card are mapped into a five-slot array, the
 * four views go straight to the base class in slot order, and the binding is stored on the root.
 * Pending work is one flag held under this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class ResultDialogBinding extends ResultDialogBaseBinding {


    /**
     * The ids take slots 1 to 4 in the same order as the base constructor's parameters, so no
     * reordering is needed.
     */
    @Nullable
    public static final SparseIntArray resultIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        resultIndexes.put(R.id.imv_main, 1);
        resultIndexes.put(R.id.tv_main, 2);
        resultIndexes.put(R.id.tv_cancel, 3);
        resultIndexes.put(R.id.tv_ok, 4);
    }

    public ResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, resultIndexes));
    }

    private ResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);

        // DataBindingUtil.getBinding on the root finds this instance through the R.id.dataBinding
        // tag.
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
        // requestRebind runs outside the lock and schedules the later pass that calls
        // executeBindings.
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
