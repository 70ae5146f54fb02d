/*
 * Abstract base for the main screen binding, holding as public final fields the toolbar settings
 * button and title, a content frame, an included view, a ViewPager2 and a bottom bar with three
 * tab groups. A concrete subclass resolves the fifteen views from the inflated layout and passes
 * them in one fixed parameter order, which must stay aligned with the assignments below because
 * many parameters share a type.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractMainBinding extends ViewDataBinding {

    // views
    @NonNull public final AppCompatImageButton settingsButton;
    @NonNull public final FrameLayout contentLayout;
    /**
     * Declared only as View, so code that needs the included layout's own type has to cast it.
     */
    @NonNull public final View includeView;
    @NonNull public final ImageView historyIcon;
    @NonNull public final ImageView speedTestIcon;
    @NonNull public final ImageView wifiIcon;
    /**
     * Each tab has a layout, an icon and a label field; these three LinearLayouts and bottomBar
     * share one type, so only the constructor's argument order tells them apart and a swap still
     * compiles.
     */
    @NonNull public final LinearLayout historyLayout;
    @NonNull public final LinearLayout speedTestLayout;
    @NonNull public final LinearLayout wifiLayout;
    @NonNull public final LinearLayout bottomBar;
    @NonNull public final TextView historyText;
    @NonNull public final TextView speedTestText;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final TextView wifiText;
    @NonNull public final ViewPager2 viewPager;

    // constructors
    public AbstractMainBinding(
            @Nullable Object component,
            @NonNull View view,
            @NonNull AppCompatImageButton settingsButton,
            @NonNull FrameLayout contentLayout,
            @NonNull View includeView,
            @NonNull ImageView historyIcon,
            @NonNull ImageView speedTestIcon,
            @NonNull ImageView wifiIcon,
            @NonNull LinearLayout historyLayout,
            @NonNull LinearLayout speedTestLayout,
            @NonNull LinearLayout wifiLayout,
            @NonNull LinearLayout bottomBar,
            @NonNull TextView historyText,
            @NonNull TextView speedTestText,
            @NonNull AppCompatTextView titleText,
            @NonNull TextView wifiText,
            @NonNull ViewPager2 viewPager) {
        // Zero observable local fields: the binding never rebinds in response to data changes and
        // serves only as a holder of view references.
        super(component, view, 0);
        this.settingsButton = settingsButton;
        this.contentLayout = contentLayout;
        this.includeView = includeView;
        this.historyIcon = historyIcon;
        this.speedTestIcon = speedTestIcon;
        this.wifiIcon = wifiIcon;
        this.historyLayout = historyLayout;
        this.speedTestLayout = speedTestLayout;
        this.wifiLayout = wifiLayout;
        this.bottomBar = bottomBar;
        this.historyText = historyText;
        this.speedTestText = speedTestText;
        this.titleText = titleText;
        this.wifiText = wifiText;
        this.viewPager = viewPager;
    }
}
