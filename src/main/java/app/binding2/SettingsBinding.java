/*
 * Stores fourteen views as final fields, set once by the constructor: four AppCompatTextViews,
 * four RelativeLayouts, one SwitchCompat and five plain Views. Subclasses locate the views and
 * pass them in; this class only holds them.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView backButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView kbButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView mbButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView mbpsButton;
    @androidx.annotation.NonNull
    public final RelativeLayout feedBackLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout langLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rateLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout shareLayout;
    @androidx.annotation.NonNull
    public final SwitchCompat speedMonitorSwitch;
    /**
     * divider to divider4 are all plain Views, so only their position in the constructor tells
     * them apart.
     */
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final View divider1;
    @androidx.annotation.NonNull
    public final View divider2;
    @androidx.annotation.NonNull
    public final View divider3;
    @androidx.annotation.NonNull
    public final View divider4;

    /**
     * Parameter order differs from field declaration order, so a subclass must pass views in the
     * order listed here; two views of the same type passed in swapped places would compile and
     * bind to the wrong fields.
     */
    public SettingsBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView backButton,
                              androidx.appcompat.widget.AppCompatTextView kbButton, androidx.appcompat.widget.AppCompatTextView mbButton,
                              androidx.appcompat.widget.AppCompatTextView mbpsButton, RelativeLayout feedBackLayout,
                              RelativeLayout langLayout, RelativeLayout rateLayout, RelativeLayout shareLayout, SwitchCompat speedMonitorSwitch, View divider,
                              View divider1, View divider2, View divider3, View divider4) {
        // The 0 is the count of observable local fields, so none are tracked.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.kbButton = kbButton;
        this.mbButton = mbButton;
        this.mbpsButton = mbpsButton;
        this.feedBackLayout = feedBackLayout;
        this.langLayout = langLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.speedMonitorSwitch = speedMonitorSwitch;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }
}
