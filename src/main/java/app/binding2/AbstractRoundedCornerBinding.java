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
public abstract class AbstractRoundedCornerBinding extends ViewDataBinding {

    // views
    @NonNull public final AppCompatTextView labelTop;
    @NonNull public final AppCompatTextView buttonDelete;
    @NonNull public final AppCompatTextView labelBottom;
    @NonNull public final AppCompatButton buttonTestAgain;
    @NonNull public final CustomLineDashedProgressBarView dashedProgress;
    @NonNull public final FrameLayout frAds;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView valueOne;
    @NonNull public final AppCompatTextView valueTwo;
    @NonNull public final AppCompatTextView tvIpInternal;
    @NonNull public final AppCompatTextView tvIpOutside;
    @NonNull public final AppCompatTextView valueFive;
    @NonNull public final AppCompatTextView valueSix;
    @NonNull public final AppCompatTextView valueSeven;
    @NonNull public final AppCompatTextView valueEight;
    @NonNull public final AppCompatTextView valueNine;
    @NonNull public final AppCompatTextView tvShowIpInternal;
    @NonNull public final AppCompatTextView tvShowIpOutside;
    @NonNull public final AppCompatTextView valueTwelve;

    // constructors
    public AbstractRoundedCornerBinding(
            @Nullable Object component,
            @NonNull View view,
            @NonNull AppCompatTextView labelTop,
            @NonNull AppCompatTextView buttonDelete,
            @NonNull AppCompatTextView labelBottom,
            @NonNull AppCompatButton buttonTestAgain,
            @NonNull CustomLineDashedProgressBarView dashedProgress,
            @NonNull FrameLayout frAds,
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView valueOne,
            @NonNull AppCompatTextView valueTwo,
            @NonNull AppCompatTextView tvIpInternal,
            @NonNull AppCompatTextView tvIpOutside,
            @NonNull AppCompatTextView valueFive,
            @NonNull AppCompatTextView valueSix,
            @NonNull AppCompatTextView valueSeven,
            @NonNull AppCompatTextView valueEight,
            @NonNull AppCompatTextView valueNine,
            @NonNull AppCompatTextView tvShowIpInternal,
            @NonNull AppCompatTextView tvShowIpOutside,
            @NonNull AppCompatTextView valueTwelve) {
        // No fields are observed, hence a local field count of 0.
        super(component, view, 0);
        this.labelTop = labelTop;
        this.buttonDelete = buttonDelete;
        this.labelBottom = labelBottom;
        this.buttonTestAgain = buttonTestAgain;
        this.dashedProgress = dashedProgress;
        this.frAds = frAds;
        this.rootLayout = rootLayout;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.tvIpInternal = tvIpInternal;
        this.tvIpOutside = tvIpOutside;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.tvShowIpInternal = tvShowIpInternal;
        this.tvShowIpOutside = tvShowIpOutside;
        this.valueTwelve = valueTwelve;
    }
}
