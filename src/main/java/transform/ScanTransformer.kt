/*
 * Maps each cached scan result to a Wi-Fi item, adding its strength step and how many scans in a
 * row have seen its BSSID.
 */
package transform

import app.wifi3.ChannelWidth
import app.wifi3.WifiItem
import model.Strength
import scanner.ScanCache

/** Turns the cached scan results into the Wi-Fi tab's items. */
class ScanTransformer(private val scanCache: ScanCache) {
    fun transform(): List<WifiItem> = scanCache.results.map {
        // A null SSID or BSSID becomes an empty string.
        WifiItem(
            WifiItem.Network(it.SSID.orEmpty(), it.BSSID.orEmpty()),
            WifiItem.Signal(it),
            WifiItem.Channel(it.frequency, it.centerFreq0, it.centerFreq1, ChannelWidth.of(it.channelWidth)),
            WifiItem.Stats(Strength.of(it.level), scanCache.count(it.BSSID)),
        )
    }
}
