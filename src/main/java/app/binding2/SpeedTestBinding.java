/*
 * Concrete binding for a layout with 33 view slots: slot 0 is the root ConstraintLayout, and slots
 * 1 to 32 come from resource ids listed in a static table. The public constructor asks
 * ViewDataBinding.mapBindings to fill an array using that table. The private constructor casts
 * selected slots into the base class fields, clears the root tag, registers itself on the root
 * view and requests a first rebind. One dirty-flag word, guarded by the object lock, records
 * whether executeBindings still has to run, and with no variables bound executeBindings only
 * clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.farimarwat.supergaugeview.SuperGaugeView;
import com.github.mikephil.charting.charts.LineChart;
import com.ralrito.speedtest.smarttest.R;
import com.ralrito.speedtest.smarttest.utils.custom_view.RippleBackground;

public final class SpeedTestBinding extends BaseSpeedTestBinding {
    /**
     * Maps each view resource id to its slot in the array that mapBindings builds, with slot 0
     * kept for the root. These slot numbers must agree with the indices read in the private
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sIdToViewMap;
    /**
     * Starts at -1 so the binding counts as pending from construction; invalidateAll sets it to 1
     * and executeBindings sets it to 0.
     */
    public long mDirtyFlags;

    static {
        // Built once when the class loads, before any constructor can pass it to mapBindings.
        sIdToViewMap = new SparseIntArray();
        sIdToViewMap.put(R.id.layout_result, 1);
        sIdToViewMap.put(R.id.layout_top, 2);
        sIdToViewMap.put(R.id.ll_ping, 3);
        sIdToViewMap.put(R.id.tv_ping, 4);
        sIdToViewMap.put(R.id.tv_number_ping, 5);
        sIdToViewMap.put(R.id.ll_download, 6);
        sIdToViewMap.put(R.id.tv_download, 7);
        sIdToViewMap.put(R.id.tv_number_download, 8);
        sIdToViewMap.put(R.id.tv_display_value_download, 9);
        sIdToViewMap.put(R.id.ll_upload, 10);
        sIdToViewMap.put(R.id.tv_upload, 11);
        sIdToViewMap.put(R.id.tv_number_upload, 12);
        sIdToViewMap.put(R.id.tv_display_value_upload, 13);
        sIdToViewMap.put(R.id.layout_line_chart, 14);
        sIdToViewMap.put(R.id.line_chart_strength, 15);
        sIdToViewMap.put(R.id.container_provider, 16);
        sIdToViewMap.put(R.id.layout_info_wifi, 17);
        sIdToViewMap.put(R.id.imv_wifi_connected, 18);
        sIdToViewMap.put(R.id.tv_name_wifi_connected, 19);
        sIdToViewMap.put(R.id.tv_ip_public, 20);
        sIdToViewMap.put(R.id.layout_choose_server, 21);
        sIdToViewMap.put(R.id.imv_server_connected, 22);
        sIdToViewMap.put(R.id.tv_test_server, 23);
        sIdToViewMap.put(R.id.tv_address_server, 24);
        sIdToViewMap.put(R.id.container_loading, 25);
        sIdToViewMap.put(R.id.anim_loading, 26);
        sIdToViewMap.put(R.id.txt_status, 27);
        sIdToViewMap.put(R.id.btn_start, 28);
        sIdToViewMap.put(R.id.animationView, 29);
        sIdToViewMap.put(R.id.tv_btn_start, 30);
        sIdToViewMap.put(R.id.speed_view, 31);
        sIdToViewMap.put(R.id.fr_ads, 32);
    }

    public SpeedTestBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 33 must be larger than the highest slot in sIdToViewMap, which is 32, so that
        // indices 0 through 32 all exist.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, sIdToViewMap));
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock keeps this read consistent with the writes in invalidateAll() and executeBindings().
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set while holding the lock, and requestRebind() is called only after the lock is
        // released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private SpeedTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each index comes from sIdToViewMap. For example, R.id.speed_view maps to 31, so
        // views[31] becomes speedView, and R.id.animationView maps to 29, giving animationView. If
        // a slot holds a view of another class, the cast throws ClassCastException here.
        super(bindingComponent, view, (RippleBackground) views[29], (RelativeLayout) views[28], (LinearLayout) views[25], (LinearLayout) views[16], (FrameLayout) views[32], (RelativeLayout) views[21], (RelativeLayout) views[17], (ConstraintLayout) views[14], (LineChart) views[15], (SuperGaugeView) views[31], (AppCompatTextView) views[24], (AppCompatTextView) views[9], (AppCompatTextView) views[13], (AppCompatTextView) views[7], (AppCompatTextView) views[20], (AppCompatTextView) views[19], (AppCompatTextView) views[8], (AppCompatTextView) views[5], (AppCompatTextView) views[12], (AppCompatTextView) views[23], (AppCompatTextView) views[11]);
        // -1 marks everything dirty until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag id, where
        // DataBindingUtil.getBinding looks it up for the same view.
        view.setTag(R.id.dataBinding, this);
        // Called last, after the fields and tags are in place, so the scheduled executeBindings
        // runs on a fully built object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears every dirty bit under the same lock used by hasPendingBindings() and invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
