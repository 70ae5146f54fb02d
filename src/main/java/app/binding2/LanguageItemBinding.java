/*
 * Binds the language item layout. Five mapped views are gathered into an array, three are handed
 * to the base class, the root's tag is cleared, and the binding is stored on the root view.
 * Pending work is a single flag guarded by this object's lock: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LanguageItemBinding extends LanguageItemBaseBinding {


    /**
     * container, img_language, tv_title_language and checkbox_language take slots 1 to 4, and slot
     * 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray languageIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static
    {
        languageIndexes.put(R.id.container, 1);
        languageIndexes.put(R.id.img_language, 2);
        languageIndexes.put(R.id.tv_title_language, 3);
        languageIndexes.put(R.id.checkbox_language, 4);
    }

    public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, languageIndexes));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[4], (CircleImageView) bindings[2], (TextView) bindings[3]);
        // The container view is only cast to check its type.
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root keeps this binding under R.id.dataBinding, where DataBindingUtil.getBinding
        // looks it up.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any nonzero value counts as pending, whether it is 1 after invalidateAll or the
            // starting -1.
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
            this.dirtyFlags = 0L;
        }
    }
}
