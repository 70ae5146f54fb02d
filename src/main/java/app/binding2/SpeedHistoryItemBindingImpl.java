/*
 * Builds a SpeedHistoryItemBinding from a layout of eleven views: the LinearLayout root at slot 0,
 * found by tag, and ten views found by id, all of which go into superclass fields. The public
 * constructor maps the views; the private one casts them, clears the root's tag, registers the
 * binding on the root and marks it dirty. The dirty flag only records that a rebind was requested.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class SpeedHistoryItemBindingImpl extends SpeedHistoryItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Upload is slot 6 and ping is slot 7, while the constructor takes ping before upload.
        sViewsWithIds.put(R.id.tv_date_created, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.imv_wifi, 3);
        sViewsWithIds.put(R.id.tv_name_wifi, 4);
        sViewsWithIds.put(R.id.tv_number_download, 5);
        sViewsWithIds.put(R.id.tv_number_upload, 6);
        sViewsWithIds.put(R.id.tv_number_ping, 7);
        sViewsWithIds.put(R.id.ll_dialog_delete, 8);
        sViewsWithIds.put(R.id.button_share, 9);
        sViewsWithIds.put(R.id.button_delete, 10);
    }

    public long mDirtyFlags = -1;

    public SpeedHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens in the this(...) argument because Java forbids statements before the
        // super() call that needs the views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SpeedHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 9 become deleteButton and shareButton, and 7 then 6 become pingText and
        // uploadText, matching the superclass parameter order.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6]);

        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Called last, so the flag is set and the rebind requested only after every field and tag
        // is in place.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flags. The read is taken under the lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind() runs after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
