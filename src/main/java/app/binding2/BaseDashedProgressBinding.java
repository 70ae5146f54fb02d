/*
 * Holds public final references to the views of one layout: a stop button in a frame, a dashed
 * progress bar custom view, a root ConstraintLayout and text views for a countdown, date, day,
 * hour, second, titles and suffix labels. A concrete subclass finds these views and passes them to
 * the constructor once, and the final fields cannot be reassigned afterwards. No observable data
 * variables are tracked, because the base constructor receives a local field count of zero.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.utils.custom_view.CustomLineDashedProgressBarView;

public abstract class BaseDashedProgressBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnStop;
    @NonNull
    public final CustomLineDashedProgressBarView dashedProgressBar;
    @NonNull
    public final FrameLayout frameStop;
    @NonNull
    public final ConstraintLayout layoutMain;
    @NonNull
    public final AppCompatTextView tvCountDown;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvDay;
    @NonNull
    public final AppCompatTextView tvHour;
    @NonNull
    public final AppCompatTextView tvSecond;
    @NonNull
    public final AppCompatTextView tvSuffixCountDown;
    @NonNull
    public final AppCompatTextView tvSuffixDate;
    @NonNull
    public final AppCompatTextView tvSuffixDay;
    @NonNull
    public final AppCompatTextView tvSuffixHour;
    @NonNull
    public final AppCompatTextView tvSuffixSecond;
    @NonNull
    public final AppCompatTextView tvSuffixTop;
    @NonNull
    public final AppCompatTextView tvSuffixV1;
    @NonNull
    public final AppCompatTextView tvSuffixV2;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTitleCountDown;

    /**
     * The arguments come in a different order from the field declarations: tvCountDown, tvDate and
     * tvDay come before btnStop, and tvTitleCountDown comes before tvTitle. Fifteen parameters
     * share the AppCompatTextView type, so two swapped arguments still compile, and each argument
     * must match its named parameter.
     */
    public BaseDashedProgressBinding(Object bindingComponent, View view, AppCompatTextView tvCountDown, AppCompatTextView tvDate, AppCompatTextView tvDay, AppCompatButton btnStop, CustomLineDashedProgressBarView dashedProgressBar, FrameLayout frameStop, ConstraintLayout layoutMain, AppCompatTextView tvHour, AppCompatTextView tvSecond, AppCompatTextView tvSuffixCountDown, AppCompatTextView tvSuffixDate, AppCompatTextView tvSuffixDay, AppCompatTextView tvSuffixHour, AppCompatTextView tvSuffixSecond, AppCompatTextView tvSuffixTop, AppCompatTextView tvSuffixV1, AppCompatTextView tvSuffixV2, AppCompatTextView tvTitleCountDown, AppCompatTextView tvTitle) {
        // The super call has to come first. A count of zero means ViewDataBinding sets up no
        // observer slots, so nothing in this class triggers a rebind when data changes.
        super(bindingComponent, view, 0);
        this.tvCountDown = tvCountDown;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.btnStop = btnStop;
        this.dashedProgressBar = dashedProgressBar;
        this.frameStop = frameStop;
        this.layoutMain = layoutMain;
        this.tvHour = tvHour;
        this.tvSecond = tvSecond;
        this.tvSuffixCountDown = tvSuffixCountDown;
        this.tvSuffixDate = tvSuffixDate;
        this.tvSuffixDay = tvSuffixDay;
        this.tvSuffixHour = tvSuffixHour;
        this.tvSuffixSecond = tvSuffixSecond;
        this.tvSuffixTop = tvSuffixTop;
        this.tvSuffixV1 = tvSuffixV1;
        this.tvSuffixV2 = tvSuffixV2;
        this.tvTitleCountDown = tvTitleCountDown;
        this.tvTitle = tvTitle;
    }
}
