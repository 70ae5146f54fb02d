/*
 * Handles a click in one of four ways chosen by kind, casting target to the screen that case
 * expects. Kind 0 hides the details screen's ad frame, then asks for storage permission or
 * schedules a layout update. Kind 1 opens settings from the main screen, and kind 2 opens server
 * choice through the fragment's result launcher. Any other kind makes Mbps the saved speed unit in
 * settings.
 */
package app.ui.actions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity;
import com.ralrito.speedtest.smarttest.views.main.MainActivity;
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment;
import com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test.ChooseServerTest;
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity;

import app.ad.view.NetworkUtils;

import common.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * A {@link View.OnClickListener} that runs one of several click actions, chosen by its kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must be the type that the kind's case casts to, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Negative values and values above 2 all take the default case.
     */
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DetailsTestingActivity activity = (DetailsTestingActivity) target;
                View frameContainer = activity.getBinding().frAds;
                // Hidden before the permission check, so the frame is gone on both branches.
                frameContainer.setVisibility(View.GONE);
                String writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                // Below API 33 without write-storage permission, this requests it with code 100.
                // Otherwise it continues directly.
                if (!(ContextCompat.checkSelfPermission(activity, writeStoragePermission) == PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                            activity,
                            new String[]{writeStoragePermission},
                            100);
                } else {
                    activity.scheduleLayoutUpdate();
                }
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            }
            case 2: {
                SpeedTestFragment fragment = (SpeedTestFragment) target;
                // Any result is delivered to the launcher's registered callback, not to this
                // listener.
                fragment.resultLauncher.launch(
                        new Intent(fragment.requireActivity(), ChooseServerTest.class));
                break;
            }
            default: {
                SettingActivity activity = (SettingActivity) target;
                // Receives the previous selectedUnitView, so this call must stay before that field
                // is reassigned below.
                NetworkUtils.applyChooseUnitBackground(
                        activity,
                        activity.getBinding().mbpsButton,
                        activity.selectedUnitView);
                AppUtils.savePreference("KEY_SPEED", "MBPS", activity.getPrefs());
                activity.selectedUnitView = activity.getBinding().mbpsButton;
                break;
            }
        }
    }
}
