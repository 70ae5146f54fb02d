/*
 * Binds the wifi item layout. Eight ids and the root are mapped into a nine-slot array, seven
 * views go to the base class, and the binding is stored on the root. A single flag, guarded by
 * this object's lock, is set to 1 by invalidateAll and reset to 0 by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class WifiItemBinding extends WifiItemBaseBinding {


    /**
     * Slots follow layout order, from img_wifi_intensity at 1 to tv_mhz at 8, and slot 0 is the
     * root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray wifiIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        wifiIndexes.put(R.id.img_wifi_intensity, 1);
        wifiIndexes.put(R.id.linear_center, 2);
        wifiIndexes.put(R.id.tv_name_wifi, 3);
        wifiIndexes.put(R.id.tv_type_connect, 4);
        wifiIndexes.put(R.id.tv_status, 5);
        wifiIndexes.put(R.id.linear_end, 6);
        wifiIndexes.put(R.id.tv_dbm, 7);
        wifiIndexes.put(R.id.tv_mhz, 8);
    }

    public WifiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, wifiIndexes));
    }

    private WifiItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // For example, tv_dbm at slot 7 becomes dbmText, tv_mhz at slot 8 becomes mhzText, and
        // slot 0 becomes wifiLayout.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[8]);
        // The inner layouts are only cast to check their types.
        LinearLayout centerLayout = (LinearLayout) bindings[2];
        LinearLayout endLayout = (LinearLayout) bindings[6];
        // Slot 0 is reached through wifiLayout to clear the root's tag.
        this.wifiLayout.setTag(null);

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
            this.dirtyFlags = 0L;
        }
    }
}
