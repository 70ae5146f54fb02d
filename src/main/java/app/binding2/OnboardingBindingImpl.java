/*
 * Builds an OnboardingBinding by locating nine views in the inflated layout; six fill the
 * superclass fields and the rest are only type-checked. Views with ids are found through
 * sViewsWithIds, while slots 0 and 1 are found by their binding tags, which the constructor then
 * clears. The dirty flag holds no variable state: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrito.speedtest.smarttest.R;

public final class OnboardingBindingImpl extends OnboardingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are left out because
        // those views are found by tag.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.llCircle, 3);
        sViewsWithIds.put(R.id.imgCircle1, 4);
        sViewsWithIds.put(R.id.imgCircle2, 5);
        sViewsWithIds.put(R.id.imgCircle3, 6);
        sViewsWithIds.put(R.id.ll_next, 7);
        sViewsWithIds.put(R.id.relay_ads, 8);
    }

    public long mDirtyFlags = -1;

    public OnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java allows no statement before super(), so the views are mapped inside the argument
        // list and the array is handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 hold imgCircle1 to imgCircle3, so they fill firstCircle, secondCircle
        // and thirdCircle in that order; slot 7 (ll_next) becomes nextLayout.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[7],
                (ViewPager2) bindings[2]);

        // Views without a field of their own; only their types are checked.
        LinearLayout circleLayout = (LinearLayout) bindings[3];
        RelativeLayout adsLayout = (RelativeLayout) bindings[8];

        this.contentFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
