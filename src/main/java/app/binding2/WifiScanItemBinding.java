/*
 * Concrete binding for a LinearLayout root plus six views mapped by id. It exposes no typed
 * fields, because its base BaseBinding declares none. Construction maps the views into a
 * seven-slot array, clears the root tag, attaches the binding to the root and requests a rebind.
 * hasPendingBindings reports the dirty flag that invalidateAll sets and executeBindings clears,
 * all under the object lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class WifiScanItemBinding extends BaseBinding {
    /**
     * Gives the six ids slots 1 to 6, with slot 0 kept for the root.
     */
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    public long mDirtyFlags;

    static {
        sIdToViewMap = new SparseIntArray();
        sIdToViewMap.put(R.id.wiFiBand, 1);
        sIdToViewMap.put(R.id.timestamp, 2);
        sIdToViewMap.put(R.id.wiFiStandard, 3);
        sIdToViewMap.put(R.id.flag80211mc, 4);
        sIdToViewMap.put(R.id.capabilitiesLong, 5);
        sIdToViewMap.put(R.id.vendorLong, 6);
    }

    public WifiScanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots cover the root plus the six mapped ids, but the private constructor reads
        // only index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sIdToViewMap));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private WifiScanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view);
        // -1 marks the binding dirty until invalidateAll sets the value to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the tag is set, so the pending rebind belongs to a binding already reachable
        // from its root view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
