package wifi

import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

/** The calls the Wi-Fi analyser makes on the platform's Wi-Fi manager. */
@SuppressLint("MissingPermission")
class WiFiManagerWrapper(private val wifiManager: WifiManager) {
    @Suppress("DEPRECATION")
    fun startScan(): Boolean = wifiManager.startScan()

    fun scanResults(): List<ScanResult> = wifiManager.scanResults.orEmpty()
}
