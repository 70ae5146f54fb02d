/*
 * Asks the connectivity service on each call whether the active network is connected.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

object InternetConnection {
    /** Whether the active network is connected. */
    fun checkConnection(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // A missing service or no active network both give false.
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
