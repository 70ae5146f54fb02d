/*
 * Keeps an image, a message text, and cancel and OK text views of a dialog layout in final fields
 * set once by the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ResultDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView mainImage;


    @NonNull
    public final AppCompatTextView mainText;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView okText;



    /**
     * The subclass passes array slots 1 to 4 in this parameter order: imv_main, tv_main,
     * tv_cancel, tv_ok.
     */
    public ResultDialogBaseBinding(Object bindingComponent, View root, AppCompatImageView mainImage, AppCompatTextView mainText, AppCompatTextView cancelText, AppCompatTextView okText)
    {
        super(bindingComponent, root, 0);
        this.mainImage = mainImage;
        this.mainText = mainText;
        this.cancelText = cancelText;
        this.okText = okText;
    }



}
