/*
 * Checks MainActivity's Wi-Fi tab on Robolectric's shadow Wi-Fi, connectivity and location
 * managers. setUp connects the device to the Wi-Fi network Home, with two scanned access points
 * and location on. Each test then grants or withholds the location permission, launches
 * MainActivity, moves its ViewPager2 to page 2 and reads the fragment's binding. rows lays out the
 * RecyclerView and flattens each row's visible texts into one pipe-separated string, so whole
 * lists compare at once. graph takes one GraphView page out of the flipper.
 */
package app.wifi

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.jjoe64.graphview.GraphView
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/** The Wi-Fi tab (Main's third tab) on Robolectric's Wi-Fi, connectivity and location managers. */
@RunWith(RobolectricTestRunner::class)
class WifiGraphFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val wifiManager = app.getSystemService(WifiManager::class.java)
    private val locationManager = app.getSystemService(LocationManager::class.java)

    @Before
    fun setUp() {
        // On Wi-Fi, connected to "Home"; the platform keeps the network state as a sticky broadcast.
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network as Wi-Fi by its transport type alone.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        val connection = ShadowWifiInfo.newInstance()
        shadowOf(connection).setSSID("Home")
        shadowOf(wifiManager).setConnectionInfo(connection)
        // Home at 2412 MHz and -45 dBm matches the connected SSID. Office at 2437 MHz and -70 dBm
        // does not. Both are in the 2.4 GHz band.
        shadowOf(wifiManager).setScanResults(listOf(
            accessPoint("Home", "00:11:22:33:44:01", 2412, -45),
            accessPoint("Office", "00:11:22:33:44:02", 2437, -70),
        ))
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        shadowOf(locationManager).setLocationEnabled(true)
    }

    @Test
    fun listsAndDrawsTheScannedAccessPoints() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = launchWifiTab()

        // Rows keep the scan order, and only Home ends in Connected because its SSID matches the
        // connection info. Both points are 2.4 GHz, so graph page 0 holds two series.
        assertEquals(listOf("Home|WPA2|-45 dBm|2412 MHz|Connected", "Office|WPA2|-70 dBm|2437 MHz|"), rows(tab))
        assertEquals(View.GONE, tab.binding.loadingContainer.visibility)
        assertEquals(2, graph(tab, 0).series.size)
    }

    @Test
    fun refreshShowsTheNewScanResults() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = launchWifiTab()
        shadowOf(wifiManager).setScanResults(listOf(
            accessPoint("Cafe", "00:11:22:33:44:03", 5180, -60),
            accessPoint("Home", "00:11:22:33:44:01", 2412, -50),
        ))

        // idle() runs what the refresh queued on the main looper before the rows are read.
        tab.onRefresh()
        idle()

        // Cafe now comes first. Home is still Connected because the connection info still names
        // Home.
        assertEquals(listOf("Cafe|WPA2|-60 dBm|5180 MHz|", "Home|WPA2|-50 dBm|2412 MHz|Connected"), rows(tab))
        // One 5 GHz point at 5180 MHz and one 2.4 GHz point leave one series on each graph page.
        assertEquals(1, graph(tab, 0).series.size)
        assertEquals(1, graph(tab, 1).series.size)
        // The second navigation button flips the flipper to child 1.
        tab.requireView().findViewById<View>(R.id.graphNavigationSet2).performClick()
        assertEquals(1, tab.binding.graphFlipper.displayedChild)
    }

    @Test
    fun theLoadingViewGoesWhenResultsArrive() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Keep setUp's two results, then empty the scan so the tab opens with nothing to list and
        // the loading view showing.
        val results = wifiManager.scanResults
        shadowOf(wifiManager).setScanResults(emptyList())
        val tab = launchWifiTab()
        assertEquals(View.VISIBLE, tab.binding.loadingContainer.visibility)

        // The platform finishes its scan.
        shadowOf(wifiManager).setScanResults(results)
        // Only this broadcast tells the tab that results changed, so the rows that follow prove it
        // listens for it.
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        idle()

        assertEquals(View.GONE, tab.binding.loadingContainer.visibility)
        assertEquals(2, rows(tab).size)
    }

    @Test
    fun tappingARowOpensItsAccessPointDetails() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val tab = launchWifiTab()
        // Called only for its layout pass, so that view holders exist for the click below.
        rows(tab)

        // Position 1 is Office at 2437 MHz. Its dialog shows the 2.4 GHz band, the raw
        // capabilities string and the first three BSSID octets as vendor.
        tab.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()

        // single() picks the details dialog out of any others shown, and fails if none or more
        // than one has a wiFiBand view.
        val dialog = ShadowDialog.getShownDialogs().single { it.isShowing && it.findViewById<View>(R.id.wiFiBand) != null }
        assertEquals("Band: 2.4 GHz", dialog.findViewById<TextView>(R.id.wiFiBand).text.toString())
        assertEquals("Security: [WPA2-PSK-CCMP][ESS]", dialog.findViewById<TextView>(R.id.capabilitiesLong).text.toString())
        assertEquals("Vendor: 00:11:22", dialog.findViewById<TextView>(R.id.vendorLong).text.toString())
    }

    @Test
    fun withoutTheLocationPermissionShowsTheNoPermissionView() {
        val tab = launchWifiTab()

        assertEquals(View.VISIBLE, tab.binding.noPermissionLayout.visibility)
        // Without the permission, the status text shows the permission-denied string and the list
        // is hidden.
        assertEquals(app.getString(R.string.permision_find_location_deni), tab.binding.statusText.text.toString())
        assertEquals(View.GONE, tab.binding.recyclerView.visibility)
    }

    @Test
    fun withLocationOffOffersTheLocationSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(false)
        val tab = launchWifiTab()

        assertEquals(View.VISIBLE, tab.binding.noPermissionLayout.visibility)
        val message = app.getString(R.string.check_permision_location)
        // count must be 1: exactly one showing dialog carries the location-settings message.
        assertEquals(1, ShadowDialog.getShownDialogs().count {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
        })
    }

    @Test
    fun networkLocationAloneCountsAsLocationOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // GPS is off but the network provider is on. The tab must still treat location as on and
        // list both points.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val tab = launchWifiTab()

        assertEquals(View.GONE, tab.binding.noPermissionLayout.visibility)
        assertEquals(2, rows(tab).size)
    }

    private fun launchWifiTab(): WifiGraphFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 is the Wi-Fi tab. Passing false skips the smooth scroll, so one idle() completes
        // the switch.
        activity.findViewById<ViewPager2>(R.id.viewpager_main).setCurrentItem(2, false)
        idle()
        // single() fails if the fragment was never created or exists twice.
        return activity.supportFragmentManager.fragments.filterIsInstance<WifiGraphFragment>().single()
    }

    private fun rows(tab: WifiGraphFragment): List<String> {
        val list = tab.binding.recyclerView
        // A fixed 1080×1920 measure and layout pass makes the RecyclerView bind its view holders.
        // Without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            // A hidden field counts as empty, which is why rows that are not connected end in a
            // bare pipe.
            fun text(id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text else "" }
            "${text(R.id.tv_name_wifi)}|${text(R.id.tv_type_connect)}|${text(R.id.tv_dbm)}|${text(R.id.tv_mhz)}|${text(R.id.tv_status)}"
        }
    }

    private fun graph(tab: WifiGraphFragment, page: Int) = tab.binding.graphFlipper.getChildAt(page) as GraphView

    /**
     * Runs every task now due on the paused main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun accessPoint(ssid: String, bssid: String, frequency: Int, level: Int) = ScanResult().apply {
        @Suppress("DEPRECATION")
        SSID = ssid
        BSSID = bssid
        this.frequency = frequency
        this.level = level
        // Every point carries this capabilities string, which the details dialog shows after
        // Security.
        capabilities = "[WPA2-PSK-CCMP][ESS]"
    }
}
