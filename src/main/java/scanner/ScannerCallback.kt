package scanner

import wifi.WiFiManagerWrapper
import wifianalyzer.MainContext

/** Takes the results the platform holds into the cache and hands them to the scanner's listeners. */
class ScannerCallback(private val wiFiManagerWrapper: WiFiManagerWrapper, private val scanCache: ScanCache) {
    fun onSuccess() {
        scanCache.add(wiFiManagerWrapper.scanResults())
        MainContext.scannerService.notifyListeners()
    }
}
