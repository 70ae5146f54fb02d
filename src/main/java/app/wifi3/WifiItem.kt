package app.wifi3

import android.net.wifi.ScanResult
import model.Security
import model.Strength

/** One access point of the last scan, as the Wi-Fi tab lists and draws it (made by transform.ScanTransformer). */
class WifiItem(
    @JvmField val network: Network,
    @JvmField val scanResult: Signal,
    @JvmField val channel: Channel,
    @JvmField val stats: Stats,
) {
    val mhz: String get() = "${scanResult.result.frequency} MHz"

    class Network(val ssid: String, val bssid: String)

    /** The platform's scan result, with its level (dBm) and security type. */
    class Signal(val result: ScanResult) {
        val level: Int get() = result.level
        val type: Security = Security.find(result.capabilities.orEmpty())
    }

    /** Primary frequency, the centre frequencies the platform gives (the second one for 80+80 MHz) and width. */
    class Channel(val primary: Int, @JvmField val center: Int, @JvmField val secondary: Int, val width: ChannelWidth) {
        /** Where the channel's middle lies, by its width's rule. */
        val middle: Int get() = width.centerOf(primary, center)
    }

    /** level: the strength step; count: how many scans in a row have seen the access point. */
    class Stats(@JvmField val level: Strength, @JvmField val count: Int)
}
