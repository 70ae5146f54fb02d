/*
 * Binds the server search layout. Three ids and the root LinearLayout are mapped into a four-slot
 * array, the three child views go to the base class, and the binding is stored on the root.
 * Pending work is one flag read and written under this object's lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.speedtest.smarttest.R;

public final class ServerSearchBinding extends ServerSearchBaseBinding {


    @Nullable
    public static final SparseIntArray serverIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        // imv_back is slot 1, edt_search is slot 2 and rcv_servers is slot 3, and slot 0 is the
        // root.
        serverIndexes.put(R.id.imv_back, 1);
        serverIndexes.put(R.id.edt_search, 2);
        serverIndexes.put(R.id.rcv_servers, 3);
    }

    public ServerSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, serverIndexes));
    }

    private ServerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The slots are reordered for the base parameters: slot 2 becomes searchInput, slot 1
        // becomes backButton and slot 3 becomes serverList.
        super(bindingComponent, root, (AppCompatEditText) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Returns true for any nonzero flag, so a new binding reports pending work until its
            // first executeBindings.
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
