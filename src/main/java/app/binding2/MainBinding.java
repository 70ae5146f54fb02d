/*
 * Concrete main screen binding: a static id table assigns slots 2 to 18, mapBindings fills a
 * nineteen-slot array from the inflated tree, and the constructor casts fifteen of the slots into
 * AbstractMainBinding's fields. It then clears the tags on the content frame and root, registers
 * itself on the root view and calls invalidateAll; with no bound variables, executeBindings only
 * resets the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class MainBinding extends AbstractMainBinding {

    // view ids mapped to their index in the bindings array
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();
    
    static{
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.include, 2);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.layout_content, 3);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_toolbar, 4);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.button_setting, 5);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_title_main, 6);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.viewpager_main, 7);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_bottom, 8);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.nav_bottom_bar, 9);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_speed_test, 10);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.iv_speed_test, 11);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_speed_test, 12);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_history, 13);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.iv_history, 14);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_history, 15);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.ll_wifi_analysis, 16);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.iv_wifi_analysis, 17);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_wifi_analysis, 18);
    }

    // variables

    public long mDirtyFlags = -1L;

    // methods
    @Override
    public final void executeBindings(){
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

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // Nineteen slots cover indices 0 through 18; no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // Each argument takes the slot of its id, e.g. ll_history at 13 becomes historyLayout,
        // iv_history at 14 historyIcon and tv_history at 15 historyText, while button_setting at 5
        // becomes settingsButton and viewpager_main at 7 viewPager; because many arguments share a
        // type, a wrong slot number still compiles.
        super(bindingComponent, root, (AppCompatImageButton) bindings[5], (FrameLayout) bindings[1], (View) bindings[2], (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[17], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[16], (LinearLayout) bindings[9], (TextView) bindings[15], (TextView) bindings[12], (AppCompatTextView) bindings[6], (TextView) bindings[18], (ViewPager2) bindings[7]);
        // Clears the tags on the content frame and the root that mapBindings used to place them in
        // slots 1 and 0.
        contentLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.ralrito.speedtest.smarttest.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }
}
