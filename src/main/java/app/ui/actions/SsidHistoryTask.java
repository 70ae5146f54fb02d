/*
 * Builds a history record from the activity's results plus the Wi-Fi SSID, start time and outside
 * IP, and stores it on the activity. Unless seeDetails is set, it also inserts the record through
 * the view model in a coroutine. It then shows the SSID, shows the test-again button and hides the
 * delete button.
 */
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

public final class SsidHistoryTask implements Runnable {
    public final String ipOutside;

    public final long startTime;

    public final DetailsTestingActivity activity;

    public final WifiManager wifiManager;

    @Override
    public void run() {
        // getSSID returns a quoted name when the SSID decodes as UTF-8. The check below also needs
        // a length over 1, so a lone quote character is kept as is.
        String ssid = wifiManager.getConnectionInfo().getSSID();
        // Strip the surrounding quotes from the SSID.
        String trimmedSsid = ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1, ssid.length() - 1) : ssid;
        activity.historyEntity = new SpeedTestEntity(
                activity.historyId,
                activity.downloadSpeed,
                activity.uploadSpeed,
                startTime,
                activity.ping,
                activity.jitter,
                trimmedSsid,
                activity.hostName,
                activity.speedTestType,
                activity.progressValue,
                activity.deviceIp,
                ipOutside);
        // With seeDetails set, the record is only kept on the activity; nothing is saved or
        // changed on screen.
        if (!activity.seeDetails) {
            SpeedTestViewModel viewModel = activity.getViewModel();
            // Read into a local so the coroutine inserts this record even if historyEntity is
            // replaced before it runs.
            SpeedTestEntity speedTest = activity.historyEntity;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InsertSpeedTestCoroutineKt.insertSpeedTest(viewModel, speedTest, continuation));

            activity.getBinding().tvNameShowWifi.setText(trimmedSsid);
            View testAgainButton = activity.getBinding().buttonTestAgain;
            testAgainButton.setVisibility(View.VISIBLE);
            View deleteButton = activity.getBinding().buttonDelete;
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
