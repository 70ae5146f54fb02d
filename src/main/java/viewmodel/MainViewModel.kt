package viewmodel

import android.net.wifi.ScanResult
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    /** The scanned networks that show a name. */
    @Suppress("DEPRECATION")
    fun getAvailableNetworks(scanResults: List<ScanResult>): List<ScanResult> = scanResults.filter { !it.SSID.isNullOrEmpty() }
}
