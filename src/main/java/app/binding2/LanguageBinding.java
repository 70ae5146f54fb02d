/*
 * Concrete language screen binding: mapBindings fills a seven-slot array from the root, one tagged
 * view and five ids, and the constructor passes four of those slots to AbstractLanguageBinding
 * before clearing tags, registering itself on the root and calling invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageBinding extends AbstractLanguageBinding {

    // view ids mapped to their index in the bindings array
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();
    
    static{
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.linear_language, 2);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.toolbar_language, 3);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.imv_back, 4);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.iv_done, 5);
        viewIdMap.put(com.ralrito.speedtest.smarttest.R.id.rcl_language, 6);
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

    public LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // Seven slots cover indices 0 through 6, with slot 0 the RelativeLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private LanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // frameContainer comes from slot 1, backImage from imv_back at 4, doneImage from iv_done
        // at 5 and languageList from rcl_language at 6.
        super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6]);
        // The tagged frame and then the root have their layout tags cleared once mapping has used
        // them.
        frameContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(com.ralrito.speedtest.smarttest.R.id.dataBinding, this);
        invalidateAll();
    }
}
