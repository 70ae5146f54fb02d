/*
 * Declares typed fields for the nineteen views of the results layout and fills them from its one
 * constructor, so a subclass hands each view in by parameter position. Many parameters share the
 * type AppCompatTextView, so two of them passed in swapped order would still compile and bind the
 * wrong views. The class adds no variables or observers of its own, and rebinding is left to the
 * subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.utils.custom_view.CustomLineDashedProgressBarView;

/**
 * Base for the results screen binding (activity_details_testing). Its view references are final
 * and are set once from the subclass constructor, in the order SpeedResultBinding passes them.
 */
public abstract class AbstractSpeedResultBinding extends ViewDataBinding {

    // views
    @NonNull public final AppCompatTextView buttonBack;
    @NonNull public final AppCompatTextView buttonDelete;
    @NonNull public final AppCompatTextView buttonShare;
    /**
     * The only AppCompatButton among the four controls; the other three are text views, so
     * changing a control's widget type in the layout means changing both its field type and its
     * constructor parameter here.
     */
    @NonNull public final AppCompatButton buttonTestAgain;
    /**
     * A custom view class from the app's own utils package, the one field whose type is not a
     * platform or AndroidX widget.
     */
    @NonNull public final CustomLineDashedProgressBarView dashedProgressBarView;
    @NonNull public final FrameLayout frAds;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView tvDisplayValueDownload;
    @NonNull public final AppCompatTextView tvDisplayValueUpload;
    @NonNull public final AppCompatTextView tvIpInternal;
    @NonNull public final AppCompatTextView tvIpOutside;
    @NonNull public final AppCompatTextView tvNameShowWifi;
    @NonNull public final AppCompatTextView tvNumberDownload;
    @NonNull public final AppCompatTextView tvNumberPing;
    @NonNull public final AppCompatTextView tvNumberUpload;
    @NonNull public final AppCompatTextView tvResultNetworkSignal;
    @NonNull public final AppCompatTextView tvShowIpInternal;
    @NonNull public final AppCompatTextView tvShowIpOutside;
    @NonNull public final AppCompatTextView tvShowIsp;

    // constructors
    public AbstractSpeedResultBinding(
            @Nullable Object component,
            @NonNull View view,
            @NonNull AppCompatTextView buttonBack,
            @NonNull AppCompatTextView buttonDelete,
            @NonNull AppCompatTextView buttonShare,
            @NonNull AppCompatButton buttonTestAgain,
            @NonNull CustomLineDashedProgressBarView dashedProgressBarView,
            @NonNull FrameLayout frAds,
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView tvDisplayValueDownload,
            @NonNull AppCompatTextView tvDisplayValueUpload,
            @NonNull AppCompatTextView tvIpInternal,
            @NonNull AppCompatTextView tvIpOutside,
            @NonNull AppCompatTextView tvNameShowWifi,
            @NonNull AppCompatTextView tvNumberDownload,
            @NonNull AppCompatTextView tvNumberPing,
            @NonNull AppCompatTextView tvNumberUpload,
            @NonNull AppCompatTextView tvResultNetworkSignal,
            @NonNull AppCompatTextView tvShowIpInternal,
            @NonNull AppCompatTextView tvShowIpOutside,
            @NonNull AppCompatTextView tvShowIsp) {
        // No fields are observed, hence a local field count of 0.
        super(component, view, 0);
        // Each field is final, so it must be set exactly once before the constructor returns.
        // @NonNull only guides tools and rejects no null at run time, so a null argument surfaces
        // only when that view is used.
        this.buttonBack = buttonBack;
        this.buttonDelete = buttonDelete;
        this.buttonShare = buttonShare;
        this.buttonTestAgain = buttonTestAgain;
        this.dashedProgressBarView = dashedProgressBarView;
        this.frAds = frAds;
        this.rootLayout = rootLayout;
        this.tvDisplayValueDownload = tvDisplayValueDownload;
        this.tvDisplayValueUpload = tvDisplayValueUpload;
        this.tvIpInternal = tvIpInternal;
        this.tvIpOutside = tvIpOutside;
        this.tvNameShowWifi = tvNameShowWifi;
        this.tvNumberDownload = tvNumberDownload;
        this.tvNumberPing = tvNumberPing;
        this.tvNumberUpload = tvNumberUpload;
        this.tvResultNetworkSignal = tvResultNetworkSignal;
        this.tvShowIpInternal = tvShowIpInternal;
        this.tvShowIpOutside = tvShowIpOutside;
        this.tvShowIsp = tvShowIsp;
    }
}
