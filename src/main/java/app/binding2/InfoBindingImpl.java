package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

/**
 * Builds the info screen from three included layouts. Their bindings arrive in slots 2, 3 and 4,
 * under the LinearLayout in slot 1.
 */
public final class InfoBindingImpl extends InfoBinding {

    @Nullable
    public final ThrottlingInfoBinding throttlingBinding;
    @Nullable
    public final AbstractBareBinding locationBinding;
    @Nullable
    public final AbstractSingleViewBinding faqBinding;
    @Nullable
    public static final ViewDataBinding.c_2 sIncludes;

    static {
        // Index 1 is the slot of the parent LinearLayout. The name, the slot and the R.layout
        // value of each include line up by position. If one list is reordered alone, a name is
        // paired with the wrong slot and layout.
        sIncludes = new ViewDataBinding.c_2();
        String[] includeArray = new String[3];
        includeArray[0] = "info_throttling";
        includeArray[1] = "info_location";
        includeArray[2] = "info_faq";
        sIncludes.a[1] = includeArray;
        sIncludes.b[1] = new int[]{2, 3, 4};
        sIncludes.c[1] = new int[]{com.ralrito.speedtest.smarttest.R.layout.info_throttling,
                com.ralrito.speedtest.smarttest.R.layout.info_location,
                com.ralrito.speedtest.smarttest.R.layout.info_faq
        };
    }

    public long mDirtyFlags = -1;

    public InfoBindingImpl(@Nullable androidx.databinding.b_2 bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        // Five slots: the ScrollView root at 0, the LinearLayout at 1, and the three includes at 2
        // to 4. No id table is needed.
        final Object[] bindings = ViewDataBinding.F(bindingComponent, root, 5, sIncludes, null);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each include binding may come back null. P is assigned only for the ones that are
        // present.
        this.throttlingBinding = (ThrottlingInfoBinding) bindings[2];
        if (this.throttlingBinding != null) {
            this.throttlingBinding.P = this;
        }
        this.locationBinding = (AbstractBareBinding) bindings[3];
        if (this.locationBinding != null) {
            this.locationBinding.P = this;
        }
        this.faqBinding = (AbstractSingleViewBinding) bindings[4];
        if (this.faqBinding != null) {
            this.faqBinding.P = this;
        }
        root.setTag(R.id.dataBinding, this);
        D();
    }

    /**
     * Marks this binding and all three children dirty before G() is called.
     */
    @Override
    public final void D() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.throttlingBinding.D();
        this.locationBinding.D();
        this.faqBinding.D();
        G();
    }

    /**
     * Own flags are checked under the lock. The children are asked only after the lock is
     * released, and the check stops at the first that reports true.
     */
    @Override
    public final boolean C() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.throttlingBinding.C()) {
            return true;
        }
        if (this.locationBinding.C()) {
            return true;
        }
        if (this.faqBinding.C()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the own flags, then calls A() on each child in include order.
     */
    @Override
    public final void z() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        this.throttlingBinding.A();
        this.locationBinding.A();
        this.faqBinding.A();
    }

    /**
     * The superclass receives the owner first, then each child receives the same owner.
     */
    @Override
    public final void H(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.H(lifecycleOwner);
        this.throttlingBinding.H(lifecycleOwner);
        this.locationBinding.H(lifecycleOwner);
        this.faqBinding.H(lifecycleOwner);
    }
}
