/*
 * Builds a fresh detail view on each tap, fills each label with its value and shows the view in an
 * AlertDialog titled with the SSID.
 */
package app.wifi2

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding2.WifiScanItemBinding
import app.wifi3.WifiItem
import com.ralrito.speedtest.smarttest.R
import wifi.WiFiBand
import wifianalyzer.MainContext

/** The details of an access point, opened by a tap on its row. */
object AccessPointPopup {
    /**
     * Keys are ScanResult.wifiStandard values; any other value yields null and so the empty
     * placeholder.
     */
    private val STANDARDS = mapOf(1 to "802.11a/b/g", 4 to "802.11n", 5 to "802.11ac", 6 to "802.11ax", 7 to "802.11ad", 8 to "802.11be")

    fun show(context: Context, item: WifiItem) {
        val binding = DataBindingUtil.inflate<WifiScanItemBinding>(
            LayoutInflater.from(context), R.layout.access_point_view_popup, null, false)
        val result = item.scanResult.result
        fun line(id: Int, value: CharSequence?) = binding.root.findViewById<TextView>(id).run {
            // Appends the value to the label already in the freshly inflated layout; a null value
            // shows the empty placeholder.
            text = "$text: ${value ?: context.getString(R.string.lbl_value_empty)}"
        }
        val now = System.currentTimeMillis()
        // ScanResult.timestamp is in microseconds since boot, so age is the time in ms since the
        // scan saw the access point. For example, elapsedRealtime 500,000 and timestamp
        // 440,000,000 give 60,000, and now - age then dates the scan as 1 minute ago.
        val age = SystemClock.elapsedRealtime() - result.timestamp / 1000
        line(R.id.wiFiBand, WiFiBand.find(result.frequency).label)
        line(R.id.timestamp, DateUtils.getRelativeTimeSpanString(now - age, now, DateUtils.SECOND_IN_MILLIS))
        // wifiStandard needs API 30; older devices show the placeholder.
        line(R.id.wiFiStandard, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) STANDARDS[result.wifiStandard] else null)
        line(R.id.flag80211mc, context.getString(if (result.is80211mcResponder) R.string.wifi_yes else R.string.wifi_no))
        line(R.id.capabilitiesLong, result.capabilities)
        line(R.id.vendorLong, MainContext.vendorService.findVendorName(item.network.bssid))
        AlertDialog.Builder(context)
            .setTitle(item.network.ssid)
            .setView(binding.root)
            .setPositiveButton(R.string.lbl_ok, null)
            .show()
    }
}
