/*
 * Holds ten views as final fields, set once by the constructor: seven AppCompatTextViews, two
 * LinearLayouts and one AppCompatImageView. Subclasses find the views, and this class only stores
 * them.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SpeedHistoryItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView dateText;
    @androidx.annotation.NonNull
    public final AppCompatTextView deleteButton;
    @androidx.annotation.NonNull
    public final LinearLayout deleteDialogLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView downloadText;
    @androidx.annotation.NonNull
    public final LinearLayout mainLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView pingText;
    @androidx.annotation.NonNull
    public final AppCompatTextView shareButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView uploadText;
    @androidx.annotation.NonNull
    public final AppCompatImageView wifiIcon;
    @androidx.annotation.NonNull
    public final AppCompatTextView wifiNameText;

    /**
     * Parameters come in a different order from the field declarations, and seven share one type,
     * so a swapped argument compiles without error; note that pingText comes before uploadText
     * here.
     */
    public SpeedHistoryItemBinding(Object _bindingComponent, View _root,
                                      AppCompatTextView deleteButton, AppCompatTextView shareButton, AppCompatImageView wifiIcon,
                                      LinearLayout deleteDialogLayout, LinearLayout mainLayout, AppCompatTextView dateText,
                                      AppCompatTextView wifiNameText, AppCompatTextView downloadText, AppCompatTextView pingText,
                                      AppCompatTextView uploadText) {
        super(_bindingComponent, _root, 0);
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
        this.wifiIcon = wifiIcon;
        this.deleteDialogLayout = deleteDialogLayout;
        this.mainLayout = mainLayout;
        this.dateText = dateText;
        this.wifiNameText = wifiNameText;
        this.downloadText = downloadText;
        this.pingText = pingText;
        this.uploadText = uploadText;
    }
}
