/*
 * Wraps one AlertDialog built at construction, so show and dismiss always act on that same dialog.
 */
package app.wifi

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralrito.speedtest.smarttest.R

/** Tells what the Wi-Fi tab lacks, with a button that opens the matching system settings. */
class InfoDialog(
    context: Context,
    message: String,
    wifiSetting: Boolean = false,
    locationSetting: Boolean = false,
    openSetting: () -> Unit,
) {
    /**
     * The Wi-Fi title wins when both flags are set; with neither flag set, the app name is used.
     */
    private val dialog = AlertDialog.Builder(context)
        .setTitle(if (wifiSetting) R.string.lbl_wifi else if (locationSetting) R.string.wifi_location else R.string.app_name)
        .setMessage(message)
        .setPositiveButton(R.string.wifi_open_settings) { _, _ -> openSetting() }
        .setNegativeButton(R.string.lbl_cancel, null)
        .create()

    fun show() {
        // Guards against showing the dialog twice.
        if (!dialog.isShowing) dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
