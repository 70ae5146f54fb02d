/*
 * Binds the rating dialog layout. Thirteen ids and the root are mapped into a fourteen-slot array,
 * seven views go to the base class, and the binding is stored on the root. A single flag, read and
 * written under this object's lock, marks pending work: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings sets it to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

public final class RateDialogBinding extends RateDialogBaseBinding {


    /**
     * Ids are numbered 1 to 13 in layout order. Slot 0 is kept for the root ConstraintLayout,
     * which is why mapBindings is given 14.
     */
    @Nullable
    public static final SparseIntArray rateIndexes = new SparseIntArray();

    /**
     * The -1 initializer is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static
    {
        rateIndexes.put(R.id.guideline1, 1);
        rateIndexes.put(R.id.guideline2, 2);
        rateIndexes.put(R.id.guideline3, 3);
        rateIndexes.put(R.id.imageView, 4);
        rateIndexes.put(R.id.imgIcon, 5);
        rateIndexes.put(R.id.creenRating, 6);
        rateIndexes.put(R.id.tvTitle, 7);
        rateIndexes.put(R.id.tvContent, 8);
        rateIndexes.put(R.id.rtb, 9);
        rateIndexes.put(R.id.textbest, 10);
        rateIndexes.put(R.id.editFeedback, 11);
        rateIndexes.put(R.id.btnLater, 12);
        rateIndexes.put(R.id.btnRate, 13);
    }

    public RateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, rateIndexes));
    }

    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // For example, editFeedback is slot 11 and becomes feedbackEdit, imgIcon at slot 5 becomes
        // appIcon, and tvContent at slot 8 becomes contentText.
        super(bindingComponent, root, (AppCompatButton) bindings[12], (AppCompatButton) bindings[13], (EditText) bindings[11], (ImageView) bindings[5], (RatingBar) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
        // The remaining bound views are only cast to check their types.
        CardView ratingCard = (CardView) bindings[6];
        Guideline guideline1 = (Guideline) bindings[1];
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline3 = (Guideline) bindings[3];
        ImageView headerImage = (ImageView) bindings[4];
        TextView bestText = (TextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);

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
            // Only the flag is reset and no view is written, so the fields keep whatever the
            // layout gave them.
            this.dirtyFlags = 0L;
        }
    }
}
