/*
 * Binds a layout whose root is a ShimmerFrameLayout holding ad views. Seven slots are mapped, and
 * only slot 0 goes to the ShimmerBinding parent. The binding registers itself on the root and
 * tracks pending work with one flag guarded by this object's lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrito.speedtest.smarttest.R;

public final class ShimmerNativeAdBinding extends ShimmerBinding {


    /**
     * Slot 1 is ad_unit_content, and slots 2 to 6 are the icon, headline, advertiser, body and
     * call-to-action ids.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        viewIndexes.put(R.id.ad_unit_content, 1);
        viewIndexes.put(R.id.ad_app_icon, 2);
        viewIndexes.put(R.id.ad_headline, 3);
        viewIndexes.put(R.id.ad_advertiser, 4);
        viewIndexes.put(R.id.ad_body, 5);
        viewIndexes.put(R.id.ad_call_to_action, 6);
    }

    public ShimmerNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private ShimmerNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A root that is not a ShimmerFrameLayout throws ClassCastException here.
        super(bindingComponent, root, (ShimmerFrameLayout) bindings[0]);
        // The remaining bound views are only cast to check their types.
        TextView advertiserText = (TextView) bindings[4];
        ImageView appIcon = (ImageView) bindings[2];
        TextView bodyText = (TextView) bindings[5];
        Button callToActionButton = (Button) bindings[6];
        TextView headlineText = (TextView) bindings[3];
        RelativeLayout adUnitContent = (RelativeLayout) bindings[1];
        // The tag is cleared through the inherited shimmerLayout field rather than through slot 0
        // directly.
        this.shimmerLayout.setTag(null);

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
            // Clearing the flag is the whole rebind; the shimmer and ad views are not updated
            // here.
            this.dirtyFlags = 0L;
        }
    }
}
