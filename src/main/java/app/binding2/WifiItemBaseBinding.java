/*
 * Keeps the signal image, the root RelativeLayout and five text views of a wifi row in final
 * fields set once by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WifiItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView wifiIntensity;


    /**
     * The subclass sets this from slot 0, so it is the layout root and not a child.
     */
    @NonNull
    public final RelativeLayout wifiLayout;

    @NonNull
    public final TextView wifiName;

    @NonNull
    public final TextView connectionType;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView dbmText;

    @NonNull
    public final TextView mhzText;



    /**
     * The five text parameters come from slots 3, 4, 5, 7 and 8. Slots 2 and 6 hold inner layouts
     * that are not stored here.
     */
    public WifiItemBaseBinding(Object bindingComponent, View root, ImageView wifiIntensity, RelativeLayout wifiLayout, TextView wifiName, TextView connectionType, TextView status, TextView dbmText, TextView mhzText)
    {
        super(bindingComponent, root, 0);
        this.wifiIntensity = wifiIntensity;
        this.wifiLayout = wifiLayout;
        this.wifiName = wifiName;
        this.connectionType = connectionType;
        this.status = status;
        this.dbmText = dbmText;
        this.mhzText = mhzText;
    }



}
