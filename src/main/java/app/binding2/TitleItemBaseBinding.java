/*
 * Keeps an icon image view and a title text view of one layout in final fields set once by the
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;


    @NonNull
    public final TextView title;
	public static final int DEFAULT_INDEX = 0;


    /**
     * The subclass fills these from slots 1 and 2.
     */
    public TitleItemBaseBinding(Object bindingComponent, View root, ImageView icon, TextView title)
    {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }



}
