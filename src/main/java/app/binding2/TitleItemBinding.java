/*
 * Binds the title item layout. imgView and tv_title are mapped to slots 1 and 2 of a three-slot
 * array, with the root ConstraintLayout in slot 0. The two views go to the base class, and the
 * binding is stored on the root. One flag, guarded by this object's lock, records whether a rebind
 * is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class TitleItemBinding extends TitleItemBaseBinding {


    @Nullable
    public static final SparseIntArray titleIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        titleIndexes.put(R.id.imgView, 1);
        titleIndexes.put(R.id.tv_title, 2);
    }

    public TitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Three slots hold the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, titleIndexes));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Sets the flag to 1 and requests the first rebind once all fields exist.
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
            // Resetting the flag to 0 clears hasPendingBindings, and nothing in the views changes.
            this.dirtyFlags = 0L;
        }
    }
}
