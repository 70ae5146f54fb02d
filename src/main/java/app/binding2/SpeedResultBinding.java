/*
 * Concrete speed result screen binding: a static table maps 33 view ids to slots 2 to 34, and
 * mapBindings fills a 35-slot array whose slot 0 is the ConstraintLayout root and slot 1 a tagged
 * FrameLayout. The private constructor casts chosen slots and passes them to
 * AbstractSpeedResultBinding, clears the two tagged views through the superclass fields frAds and
 * rootLayout, registers itself on the root and calls invalidateAll. No variables are bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.utils.custom_view.CustomLineDashedProgressBarView;

public final class SpeedResultBinding extends AbstractSpeedResultBinding {

    // view ids mapped to their index in the bindings array
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();
    
    static{
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.layout_top1, 2);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.button_back, 3);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_result, 4);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.button_share, 5);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.button_delete, 6);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.netScrollView, 7);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_network_signal, 8);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_result_network_signal, 9);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.dashed_progress_bar_view, 10);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.layout_result, 11);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.layout_top, 12);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_ping, 13);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_ping, 14);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_number_ping, 15);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_download, 16);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_download, 17);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_number_download, 18);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_display_value_download, 19);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_upload, 20);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_upload, 21);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_number_upload, 22);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_display_value_upload, 23);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.layout_line_chart, 24);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.line_chart_strength, 25);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.button_test_again, 26);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_name_wifi, 27);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_name_show_wifi, 28);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_isp, 29);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_show_isp, 30);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_ip_internal, 31);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_show_ip_internal, 32);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_ip_outside, 33);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_show_ip_outside, 34);
    }

    // variables

    public long mDirtyFlags = -1L;

    // methods
    @Override
    public final void executeBindings(){
        // Only the flag is reset because there are no variables to write into the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public SpeedResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // The 35 slots span indices 0 through 34; the null argument means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIdMap));
    }

    private SpeedResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // Slots follow the id table, e.g. button_back at 3, button_share at 5 and button_delete at
        // 6 are cast to AppCompatTextView, button_test_again at 26 to AppCompatButton and
        // dashed_progress_bar_view at 10 to the custom progress view; slot 1 is the FrameLayout
        // and slot 0 the ConstraintLayout root. A view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatButton) bindings[26], (CustomLineDashedProgressBarView) bindings[10], (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[30]);
        // Clears the binding tag on the tagged frame and the layout tag on the root once mapping
        // is finished.
        frAds.setTag(null);
        rootLayout.setTag(null);
        // Lets the data-binding library look this binding up from the root view.
        root.setTag(com.ralrito.speedtest.smarttest.R.id.dataBinding, this);
        invalidateAll();
    }
}
