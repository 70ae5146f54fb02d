package app.ui.actions;

import android.net.wifi.WifiManager;
import android.view.View;

import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity;
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import speedtest.InsertSpeedTestCoroutineKt;
import speedtest.history.SpeedTestEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the history entity from the activity's results and the current Wi-Fi SSID. For a fresh
 * test it also saves the entity and updates the screen.
 */
public final class SsidHistoryTask implements Runnable {
    public final String ipOutside;

    public final long startTime;

    public final DetailsTestingActivity activity;

    public final WifiManager wifiManager;

    @Override
    public void run() {
        WifiManager wm = this.wifiManager;
        DetailsTestingActivity activity = this.activity;
        long startTime = this.startTime;
        String outSide = this.ipOutside;

        Intrinsics.checkNotNullParameter(wm, "$wm");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String ssid = wm.getConnectionInfo().getSSID();
        Intrinsics.checkNotNullExpressionValue(ssid, "wm.connectionInfo.ssid");
        // Strip the surrounding quotes from the SSID.
        String trimmedSsid = ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;

        Intrinsics.checkNotNullExpressionValue(trimmedSsid, "this as java.lang.String…ing(startIndex, endIndex)");
        activity.historyEntity = new SpeedTestEntity(
                activity.historyId,
                activity.downloadSpeed,
                activity.uploadSpeed,
                ((Long) startTime),
                activity.ping,
                activity.jitter,
                trimmedSsid,
                activity.hostName,
                activity.speedTestType,
                activity.progressValue,
                activity.deviceIp,
                outSide);
        // Only a fresh test is saved. When viewing saved details, the insert and the screen
        // changes are skipped.
        if (!activity.seeDetails) {
            SpeedTestViewModel mainViewModel = activity.getViewModel();
            SpeedTestEntity speedTest = activity.historyEntity;
            // This cannot be null, because historyEntity was assigned just above.
            if (speedTest == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyEntity");
                throw null;
            }
            // The insert runs in the view model's coroutine scope, after the entity is built.
            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InsertSpeedTestCoroutineKt.insertSpeedTest(mainViewModel, speedTest, continuation));

            activity.getBinding().tvNameShowWifi.setText(trimmedSsid);
            View testAgainButton = activity.getBinding().buttonTestAgain;
            Intrinsics.checkNotNullExpressionValue(testAgainButton, "mBinding.buttonTestAgain");
            // Shows the test-again button and hides the delete button.
            testAgainButton.setVisibility(View.VISIBLE);
            View deleteButton = activity.getBinding().buttonDelete;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "mBinding.buttonDelete");
            deleteButton.setVisibility(View.GONE);
        }
    }

    public SsidHistoryTask(WifiManager wifiManager, DetailsTestingActivity activity, long startTime, String ipOutside) {
        this.wifiManager = wifiManager;
        this.activity = activity;
        this.startTime = startTime;
        this.ipOutside = ipOutside;
    }
}
