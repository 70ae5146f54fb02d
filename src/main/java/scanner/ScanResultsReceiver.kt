/*
 * Listens for the platform's scan-finished broadcast while registered and passes each one to the
 * scanner callback, which refreshes the cache and the listeners.
 */
package scanner

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

/** Hears when a Wi-Fi scan has finished, while the scanner has listeners. */
class ScanResultsReceiver(private val activity: Activity, private val scannerCallback: ScannerCallback) : BroadcastReceiver() {
    /**
     * Guards register and unregister so repeated calls do nothing; unregistering a receiver that
     * isn't registered would throw.
     */
    private var registered = false

    fun register() {
        if (registered) return
        // Other apps can't send to it, but system broadcasts still arrive.
        ContextCompat.registerReceiver(activity, this, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        registered = true
    }

    fun unregister() {
        if (!registered) return
        activity.unregisterReceiver(this)
        registered = false
    }

    override fun onReceive(context: Context, intent: Intent) = scannerCallback.onSuccess()
}
