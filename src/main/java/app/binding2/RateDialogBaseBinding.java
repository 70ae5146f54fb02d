/*
 * Keeps seven views of a rating dialog layout in final fields set once by the constructor: two
 * buttons, a feedback field, an icon, a rating bar and two text views.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class RateDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton laterButton;


    @NonNull
    public final AppCompatButton rateButton;

    @NonNull
    public final EditText feedbackEdit;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;



    /**
     * The subclass supplies these from slots 12, 13, 11, 5, 9, 8 and 7 in parameter order, so
     * btnLater becomes laterButton and rtb becomes ratingBar.
     */
    public RateDialogBaseBinding(Object bindingComponent, View root, AppCompatButton laterButton, AppCompatButton rateButton, EditText feedbackEdit, ImageView appIcon, RatingBar ratingBar, TextView contentText, TextView titleText)
    {
        super(bindingComponent, root, 0);
        this.laterButton = laterButton;
        this.rateButton = rateButton;
        this.feedbackEdit = feedbackEdit;
        this.appIcon = appIcon;
        this.ratingBar = ratingBar;
        this.contentText = contentText;
        this.titleText = titleText;
    }



}
