/*
 * Process-wide holder for the Wi-Fi analyser's shared parts; each lateinit field throws
 * UninitializedPropertyAccessException if read before it is assigned, and context reads
 * mainActivity again on every access.
 */
package wifianalyzer

import android.app.Activity
import android.content.Context
import scanner.ScannerService
import settings.Settings
import wifi.VendorService
import wifi.WiFiManagerWrapper

/** The Wi-Fi analyser's parts, set up by MainActivity. */
object MainContext {
    lateinit var mainActivity: Activity
    val context: Context get() = mainActivity.applicationContext
    lateinit var configuration: AppConfiguration
    lateinit var settings: Settings
    lateinit var vendorService: VendorService
    lateinit var wiFiManagerWrapper: WiFiManagerWrapper
    lateinit var scannerService: ScannerService
}
