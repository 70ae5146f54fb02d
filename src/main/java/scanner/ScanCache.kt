package scanner

import android.net.wifi.ScanResult

/** The last scan's results, and for each access point (BSSID) how many scans in a row have seen it. */
class ScanCache {
    var results: List<ScanResult> = emptyList()
        private set
    private var seen: Map<String, Int> = emptyMap()

    fun add(scanResults: List<ScanResult>) {
        seen = scanResults.associate { it.BSSID to (seen[it.BSSID] ?: 0) + 1 }
        results = scanResults
    }

    fun count(bssid: String): Int = seen[bssid] ?: 0
}
