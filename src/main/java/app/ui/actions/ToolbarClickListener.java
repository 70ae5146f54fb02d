/*
 * Handles a toolbar click in one of three ways chosen by kind, casting target to the activity that
 * case expects. Kind 0 closes the details screen with an OK result, and kind 1 returns the main
 * screen to its default tab. Any other kind makes MB/s the saved speed unit in settings.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity;
import com.ralrito.speedtest.smarttest.views.main.MainActivity;
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity;

import app.ad.view.NetworkUtils;

import base.BaseActivity;
import common.AppUtils;

/**
 * A {@link View.OnClickListener} that runs one of several click actions, chosen by its kind.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 takes the default case.
     */
    public final int kind;
    /**
     * Must be the class that the kind's case casts to, or a click throws ClassCastException.
     */
    public final BaseActivity target;

    public ToolbarClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DetailsTestingActivity activity = (DetailsTestingActivity) target;
                Intent intent = new Intent();
                intent.putExtra("ACTIVITY_RESULT", "DETAILS_ACTIVITY");
                // The extra tells the caller that the details screen returned.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                // Goes back to the default tab: the selected tab and the pager page both.
                activity.selectTab(MainActivity.DEFAULT_TAB);
                activity.getBinding().viewPager.setCurrentItem(MainActivity.DEFAULT_TAB);
                break;
            }
            default: {
                SettingActivity activity = (SettingActivity) target;
                // Takes the previous selectedUnitView, so this call must run before that field is
                // reassigned below.
                NetworkUtils.applyChooseUnitBackground(
                        activity,
                        activity.getBinding().mbButton,
                        activity.selectedUnitView);
                // Uses the same key as the Mbps choice with MBS as the value, so the two unit
                // buttons overwrite each other's setting.
                AppUtils.savePreference("KEY_SPEED", "MBS", activity.getPrefs());
                activity.selectedUnitView = activity.getBinding().mbButton;
                break;
            }
        }
    }
}
