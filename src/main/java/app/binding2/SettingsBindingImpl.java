/*
 * Builds a SettingsBinding from a layout of 31 views, all found by id except the ConstraintLayout
 * root at slot 0. The public constructor maps the views. The private one casts fourteen of them
 * into the superclass fields and type-checks the other sixteen, then clears the root's tag,
 * registers the binding on the root and marks it dirty. The three binding methods only set, read
 * or clear a single dirty flag; no view is updated by them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class SettingsBindingImpl extends SettingsBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 30 are keyed by id; slot 0, the root, is not in the map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.ll_choose_speed, 3);
        sViewsWithIds.put(R.id.imv_unit, 4);
        sViewsWithIds.put(R.id.button_mbps, 5);
        sViewsWithIds.put(R.id.button_mb, 6);
        sViewsWithIds.put(R.id.button_kb, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.button_choose_monitor, 9);
        sViewsWithIds.put(R.id.imv_speed_monitor, 10);
        sViewsWithIds.put(R.id.tv_speed_monitor, 11);
        sViewsWithIds.put(R.id.switch_choose_speed_monitor, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.layout_lang, 14);
        sViewsWithIds.put(R.id.imv_lang, 15);
        sViewsWithIds.put(R.id.tv_lang, 16);
        sViewsWithIds.put(R.id.tv_lange_choose, 17);
        sViewsWithIds.put(R.id.imv_next, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.layout_feed_back, 20);
        sViewsWithIds.put(R.id.imv_feed_back, 21);
        sViewsWithIds.put(R.id.tv_feed_back, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.layout_share, 24);
        sViewsWithIds.put(R.id.imv_share, 25);
        sViewsWithIds.put(R.id.tv_share, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.layout_rate, 28);
        sViewsWithIds.put(R.id.imv_rate, 29);
        sViewsWithIds.put(R.id.tv_rate, 30);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll() sets it to 1.
     */
    public long mDirtyFlags = -1;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 entries, one per slot 0 to 30; it is built in the argument list because
        // nothing may run before super().
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, by the id map: 2 back, 7 kb, 6 mb, 5 mbps, 20 feedback, 14 lang, 28 rate,
        // 24 share, 12 switch, then dividers 8, 13, 19, 23, 27 for view to view4. Changing an id's
        // slot in sViewsWithIds means changing the index here too.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[28],
                (RelativeLayout) bindings[24],
                (SwitchCompat) bindings[12],
                (View) bindings[8],
                (View) bindings[13],
                (View) bindings[19],
                (View) bindings[23],
                (View) bindings[27]);

        // Views without a field of their own; only their types are checked.
        RelativeLayout chooseMonitorButton = (RelativeLayout) bindings[9];
        // A view of another type throws ClassCastException here, while the binding is still being
        // built.
        AppCompatImageView feedBackIcon = (AppCompatImageView) bindings[21];
        AppCompatImageView langIcon = (AppCompatImageView) bindings[15];
        AppCompatImageView nextIcon = (AppCompatImageView) bindings[18];
        AppCompatImageView rateIcon = (AppCompatImageView) bindings[29];
        AppCompatImageView shareIcon = (AppCompatImageView) bindings[25];
        AppCompatImageView speedMonitorIcon = (AppCompatImageView) bindings[10];
        AppCompatImageView unitIcon = (AppCompatImageView) bindings[4];
        RelativeLayout chooseSpeedLayout = (RelativeLayout) bindings[3];
        RelativeLayout titleLayout = (RelativeLayout) bindings[1];
        AppCompatTextView feedBackText = (AppCompatTextView) bindings[22];
        AppCompatTextView langText = (AppCompatTextView) bindings[16];
        AppCompatTextView langChooseText = (AppCompatTextView) bindings[17];
        AppCompatTextView rateText = (AppCompatTextView) bindings[30];
        AppCompatTextView shareText = (AppCompatTextView) bindings[26];
        AppCompatTextView speedMonitorText = (AppCompatTextView) bindings[11];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // Runs after every field and tag is set, so invalidateAll() and its requestRebind() call
        // see a complete binding.
        invalidateAll();
    }

    /**
     * True while any flag bit is set. The flags are read under the same lock that
     * invalidateAll() and executeBindings() write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock, and requestRebind() is called only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears every flag bit, so hasPendingBindings() reports false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
