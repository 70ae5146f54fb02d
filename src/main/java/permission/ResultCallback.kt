package permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity

/**
 * The answer to Settings' notification-permission request, handed to the activity's handler for
 * request code 112 (grant: start the monitor; denial: switch off and tell the user).
 */
class ResultCallback(private val activity: SettingActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val grant = if (result) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(112, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(grant))
    }
}
