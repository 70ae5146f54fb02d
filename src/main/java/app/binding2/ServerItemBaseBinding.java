/*
 * Keeps the container layout and the sponsor, name and distance text views of a server row in
 * final fields set once by the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServerItemBaseBinding extends ViewDataBinding {

    /**
     * The subclass fills this from slot 0 of the mapped array, so it is the layout root itself and
     * not a child view.
     */
    @NonNull
    public final ConstraintLayout container;


    @NonNull
    public final AppCompatTextView sponsorText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView distanceText;



    public ServerItemBaseBinding(Object bindingComponent, View root, ConstraintLayout container, AppCompatTextView sponsorText, AppCompatTextView nameText, AppCompatTextView distanceText)
    {
        super(bindingComponent, root, 0);
        this.container = container;
        this.sponsorText = sponsorText;
        this.nameText = nameText;
        this.distanceText = distanceText;
    }



}
