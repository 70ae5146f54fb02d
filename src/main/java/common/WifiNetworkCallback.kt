package common

import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.text.format.Formatter
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment

/**
 * Answers the speed-test tab's Wi-Fi request once: shows the network's name and the device's
 * address, then gives the request back.
 */
class WifiNetworkCallback(
    private val wifiManager: WifiManager,
    private val fragment: SpeedTestFragment
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        fragment.context?.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(this)
        val info = wifiManager.connectionInfo
        val name = info.ssid.removeSurrounding("\"")
        val address = Formatter.formatIpAddress(info.ipAddress)
        fragment.view?.post {
            fragment.mBinding.tvNameWifiConnected.text = name
            fragment.mBinding.tvIpPublic.text = address
        }
    }
}
