package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity;
import com.ralrito.speedtest.smarttest.views.main.MainActivity;
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity;

import app.ad.view.NetworkUtils;
import app.binding2.AbstractMainBinding;
import app.binding2.SettingsBinding;

import base.BaseActivity;
import common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link View.OnClickListener} that runs one of several click actions, chosen by its kind.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity target;

    public ToolbarClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind selects both the action and the required target type. A mismatched target throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                DetailsTestingActivity activity = (DetailsTestingActivity) target;
                int zeroValue = DetailsTestingActivity.zeroValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("ACTIVITY_RESULT", "DETAILS_ACTIVITY");
                // -1 is RESULT_OK. The extra tells the caller that the details screen returned.
                activity.setResult(-1, intent);
                activity.finish();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                int defaultTab = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Keeps the selected tab and the pager page both at 0.
                activity.selectTab(0);
                ((AbstractMainBinding) activity.getBinding()).viewPager.setCurrentItem(0);
                break;
            }
            // Any other kind selects MB/s and stores "MBS" under KEY_SPEED.
            default: {
                SettingActivity activity = (SettingActivity) target;
                int defaultUnit = SettingActivity.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NetworkUtils.applyChooseUnitBackground(
                        activity,
                        ((SettingsBinding) activity.getBinding()).mbButton,
                        activity.selectedUnitView);
                AppUtils.savePreference("KEY_SPEED", "MBS", activity.getPrefs());
                // This must come after the background call, which still needs the previous
                // selection.
                activity.selectedUnitView = ((SettingsBinding) activity.getBinding()).mbButton;
                break;
            }
        }
    }
}
