/*
 * Keeps the cancel and delete text views of a dialog layout in final public fields, set once by
 * the constructor, so callers use them without id lookups.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancelText;


    @NonNull
    public final AppCompatTextView deleteText;




    public DeleteDialogBaseBinding(Object bindingComponent, View root, AppCompatTextView cancelText, AppCompatTextView deleteText)
    {
        // Zero observable fields are registered with the base binding.
        super(bindingComponent, root, 0);
        this.cancelText = cancelText;
        this.deleteText = deleteText;
    }



}
