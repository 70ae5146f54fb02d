package app.ui.actions;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity;
import com.ralrito.speedtest.smarttest.views.main.MainActivity;
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment;
import com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test.ChooseServerTest;
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity;

import app.ad.view.NetworkUtils;
import app.binding2.BaseDashedProgressBinding;
import app.binding2.SettingsBinding;

import common.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link View.OnClickListener} that runs one of several click actions, chosen by its kind.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind selects both the action and the required target type. A target of any other type
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                DetailsTestingActivity activity = (DetailsTestingActivity) target;
                int zeroValue = DetailsTestingActivity.zeroValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View frameContainer = activity.getBinding().frAds;
                Intrinsics.checkNotNullExpressionValue(frameContainer, "mBinding.frAds");
                // The frame container is hidden before the storage step.
                frameContainer.setVisibility(View.GONE);
                String writeStoragePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
                // A check result of 0 means granted. Below API 33 without write-storage
                // permission, this requests it with code 100. Otherwise it continues directly.
                if (!(ContextCompat.checkSelfPermission(activity, writeStoragePermission) == 0) && Build.VERSION.SDK_INT < 33) {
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
                int defaultTab = MainActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the settings screen.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            }
            case 2: {
                SpeedTestFragment fragment = (SpeedTestFragment) target;
                int initialValue = SpeedTestFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Launches the server chooser through the fragment's result launcher.
                fragment.resultLauncher.launch(
                        new Intent(fragment.requireActivity(), ChooseServerTest.class));
                break;
            }
            // Any other kind selects Mbps. It restyles the buttons, stores "MBPS" under KEY_SPEED,
            // then records mbpsButton as selected.
            default: {
                SettingActivity activity = (SettingActivity) target;
                int defaultUnit = SettingActivity.DEFAULT_UNIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NetworkUtils.applyChooseUnitBackground(
                        activity,
                        ((SettingsBinding) activity.getBinding()).mbpsButton,
                        activity.selectedUnitView);
                AppUtils.savePreference("KEY_SPEED", "MBPS", activity.getPrefs());
                // This must come after the background call, which still needs the previous
                // selection.
                activity.selectedUnitView = ((SettingsBinding) activity.getBinding()).mbpsButton;
                break;
            }
        }
    }
}
