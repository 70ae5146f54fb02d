/*
 * Keeps a checkbox, a circular image view and a title text view of one layout in final fields
 * assigned once by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanguageItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;


    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView title;



    /**
     * The argument order is checkbox, avatar, title, and the subclass fills them from array slots
     * 4, 2 and 3.
     */
    public LanguageItemBaseBinding(Object bindingComponent, View root, AppCompatCheckBox checkbox, CircleImageView avatar, TextView title)
    {
        super(bindingComponent, root, 0);
        this.checkbox = checkbox;
        this.avatar = avatar;
        this.title = title;
    }



}
