/*
 * Binds speed-test history entries into item_history rows. An entity with a speedTest becomes a
 * result row showing name, speeds, ping and a colored Wi-Fi icon. An entity without one becomes a
 * date header showing only its date. Row, share, delete and long-click handlers are separate
 * listener classes that read the callback fields here at click time, so callbacks can be set or
 * replaced after rows are bound.
 */
package ui.history;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.ralrito.speedtest.smarttest.R;

import kotlin.Unit;

import java.text.DecimalFormat;

import adapter.BaseBindingAdapter;

import app.binding2.SpeedHistoryItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import speedtest.history.HistoryEntity;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends BaseBindingAdapter<HistoryEntity> {
    /**
     * Each callback is optional; its listener does nothing while the field is null.
     */
    public Function1<? super speedtest.history.SpeedTestEntity, Unit> onDeleteClick;
    public Function1<? super speedtest.history.SpeedTestEntity, Unit> onRowClick;
    /**
     * Receives the row's delete-dialog panel and main panel on a long press.
     */
    public Function2<? super LinearLayout, ? super LinearLayout, Unit> onRowLongClick;
    public Function1<? super speedtest.history.SpeedTestEntity, Unit> onShareClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_history;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void bindViewHolder(ViewDataBinding binding, HistoryEntity item) {
        Context context;
        int iconRes;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Bindings of any other type are left unchanged.
        if (binding instanceof SpeedHistoryItemBinding) {
            SpeedHistoryItemBinding speedHistoryItemBinding = (SpeedHistoryItemBinding) binding;
            if (item.speedTest != null) {
                speedHistoryItemBinding.wifiNameText.setText(item.speedTest.name);
                // Kilobyte values are shown with one decimal place, others with two
                String pattern = Intrinsics.areEqual(item.speedTest.type, speedHistoryItemBinding.getRoot().getContext().getString(R.string.kb)) ? "#.#" : "#.##";
                // Stored speeds are divided by valueProgress before formatting; for example
                // downLoadSpeed 1500 with valueProgress 1000 and pattern #.## shows "1.5", because
                // DecimalFormat drops trailing zeros.
                speedHistoryItemBinding.downloadText.setText(new DecimalFormat(pattern).format(item.speedTest.downLoadSpeed / item.speedTest.valueProgress));
                speedHistoryItemBinding.uploadText.setText(new DecimalFormat(pattern).format(item.speedTest.upLoadSpeed / item.speedTest.valueProgress));
                speedHistoryItemBinding.pingText.setText(String.valueOf(item.speedTest.ping));
                LinearLayout mainLayout = speedHistoryItemBinding.mainLayout;
                Intrinsics.checkNotNullExpressionValue(mainLayout, "llMain");
                // Rows are recycled, so both branches set both views' visibility. Otherwise a reused
                // row could keep the other layout.
                mainLayout.setVisibility(View.VISIBLE);
                TextView dateText = speedHistoryItemBinding.dateText;
                Intrinsics.checkNotNullExpressionValue(dateText, "tvDateCreated");
                dateText.setVisibility(View.GONE);
                double downLoadSpeed = item.speedTest.downLoadSpeed;
                // Icon color uses the raw downLoadSpeed, not the divided value. 0 to 20 inclusive
                // is red and above 20 up to 50 is yellow. Anything else, such as 80, a negative
                // value or NaN, falls through to green. 20.0 matches this red test first and
                // returns, so the 20 bound in the yellow test never applies.
                if (0.0d <= downLoadSpeed && downLoadSpeed <= 20.0d) {
                    View wifiIcon = speedHistoryItemBinding.wifiIcon;
                    Context rowContext = speedHistoryItemBinding.getRoot().getContext();
                    int redIcon = R.drawable.wifi_red;
                    wifiIcon.setBackground(ContextCompat.getDrawable(rowContext, redIcon));
                    // Returning here skips the yellow/green selection below.
                    return;
                }
                boolean isMedium = false;
                if (20.0d <= downLoadSpeed && downLoadSpeed <= 50.0d) {
                    isMedium = true;
                }
                if (isMedium) {
                    context = speedHistoryItemBinding.getRoot().getContext();
                    iconRes = R.drawable.wifi_yellow;
                } else {
                    context = speedHistoryItemBinding.getRoot().getContext();
                    iconRes = R.drawable.wifi_green;
                }
                speedHistoryItemBinding.wifiIcon.setBackground(ContextCompat.getDrawable(context, iconRes));
                return;
            }
            // Without a speed test the entity is a date header, so the result layout is hidden and
            // the date text is shown.
            LinearLayout headerMainLayout = speedHistoryItemBinding.mainLayout;
            Intrinsics.checkNotNullExpressionValue(headerMainLayout, "llMain");
            headerMainLayout.setVisibility(View.GONE);
            TextView headerDateText = speedHistoryItemBinding.dateText;
            Intrinsics.checkNotNullExpressionValue(headerDateText, "tvDateCreated");
            headerDateText.setVisibility(View.VISIBLE);
            speedHistoryItemBinding.dateText.setText(item.date);
        }
    }

    @Override
    public void bindClickListeners(ViewDataBinding binding, HistoryEntity obj) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(obj, "obj");
        if (binding instanceof SpeedHistoryItemBinding) {
            SpeedHistoryItemBinding speedHistoryItemBinding = (SpeedHistoryItemBinding) binding;
            // Listeners are recreated on every bind and capture the entity passed in, so a
            // recycled row reports the item it was last bound to.
            speedHistoryItemBinding.mainLayout.setOnClickListener(new HistoryRowClickListener(obj, this));
            speedHistoryItemBinding.shareButton.setOnClickListener(new HistoryShareClickListener(obj, this));
            speedHistoryItemBinding.deleteButton.setOnClickListener(new HistoryDeleteClickListener(obj, this));
            // The long-click listener holds the binding rather than the entity, because it passes
            // the row's panels instead of data.
            speedHistoryItemBinding.mainLayout.setOnLongClickListener(new HistoryLongClickListener(this, binding));
        }
    }
}
