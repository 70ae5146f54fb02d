/*
 * Concrete graph screen binding: a static table maps layout view ids to slots in a twenty-element
 * array that ViewDataBinding.mapBindings fills while walking the inflated view tree. The private
 * constructor casts chosen slots to their view types, hands them to AbstractGraphBinding, clears
 * the root's tag, registers itself on the root and calls invalidateAll. No variables are bound, so
 * the dirty flag only records whether a rebind is scheduled.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class GraphBinding extends AbstractGraphBinding {

    // view ids mapped to their index in the bindings array
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();
    
    static{
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.layout_no_permission, 1);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.imv_main, 2);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.tv_notipermision, 3);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigation, 4);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationLine1, 5);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet1, 6);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet2, 7);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet3, 8);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationLine2, 9);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet4, 10);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet5, 11);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet6, 12);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphNavigationSet7, 13);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphRefresh, 14);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.graphFlipper, 15);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.container_loading, 16);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.anim_loading, 17);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.txt_status, 18);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.recycler_view, 19);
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
        // Both this and executeBindings lock on this, so the flag write cannot interleave with a
        // reset; requestRebind runs outside the lock to schedule the work.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public GraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // Twenty slots cover indices 0 through 19; the null argument means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private GraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // Slot numbers follow the id table: slot 16 is container_loading and becomes
        // loadingContainer, slot 14 is graphRefresh; a view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, (LinearLayout) bindings[16], (ViewFlipper) bindings[15], (ButtonBarLayout) bindings[4], (SwipeRefreshLayout) bindings[14], (LinearLayout) bindings[1], (RecyclerView) bindings[19], (AppCompatTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.ralrito.speedtest.smarttest.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }
}
