package monitor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.ralrito.speedtest.smarttest.service.MyForegroundService
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity

/**
 * Settings' speed-monitor switch (kind 1): stores SELECTED_SPEED_MONITOR, then starts the monitor
 * service (asking for the notification permission first where the platform needs it) or stops it.
 */
class SpeedMonitorCheckedListener(private val activity: SettingActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.prefs.edit().putBoolean("SELECTED_SPEED_MONITOR", isChecked).apply()
        val intent = Intent(activity, MyForegroundService::class.java)
        if (!isChecked) {
            intent.action = MyForegroundService.ACTION_STOP_FOREGROUND
            activity.startService(intent)
        } else if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in permission.ResultCallback.
            activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            intent.action = MyForegroundService.ACTION_START_FOREGROUND
            ContextCompat.startForegroundService(activity, intent)
        }
    }
}
