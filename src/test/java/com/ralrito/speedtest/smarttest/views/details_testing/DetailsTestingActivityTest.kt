/*
 * Drives DetailsTestingActivity with a finished test's extras and checks what it shows, what it
 * saves to history and what it leaves registered. rows reads the saved records through the Hilt
 * application component's data helper. onWifi fakes a Wi-Fi network with an SSID and one link
 * address. history opens MainActivity's history tab and waits until its list has the wanted number
 * of children. Tests that save wait through waitFor, because the record appears only after the
 * app's own work runs. They then compare the record with the history list or check a delete.
 */
package com.ralrito.speedtest.smarttest.views.details_testing

import com.ralrito.speedtest.smarttest.waitFor
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding2.AbstractMainBinding
import app.binding2.SpeedHistoryItemBinding
import app.di.ApplicationComponent
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import com.ralrito.speedtest.smarttest.views.main.history.HistoryFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import speedtest.history.SpeedTestEntity
import ui.history.HistoryAdapter
import java.text.SimpleDateFormat
import java.util.Date

/** The results screen: a finished test is saved to history once; a saved one can be deleted. */
@RunWith(RobolectricTestRunner::class)
class DetailsTestingActivityTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)

    private fun rows(): List<SpeedTestEntity> = runBlocking {
        ((app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).dataHelperProvider.get().getAll()
    }

    /** The extras TestingStatusCollector sends when a test finishes. */
    private fun finishedTest() = Intent(app, DetailsTestingActivity::class.java)
        .putExtra("DOWNLOAD_SPEED", 94.5)
        .putExtra("UPLOAD_SPEED", 12.25)
        .putExtra("PING", 18)
        .putExtra("JITTER", 0)
        .putExtra("NAME_HOST", "Loopback ISP")
        .putExtra("SEE_DETAILS", false)
        .putExtra("VALUE_PROGRESS", 1.0)
        .putExtra("TYPE_SPEED_TEST", "Mbps")

    /** The history tab of the app's main screen, once it lists [rows] rows (headers included). */
    private fun history(main: MainActivity, rows: Int): HistoryFragment {
        (main.binding as AbstractMainBinding).viewPager.currentItem = 1
        val history = main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        // childCount counts laid-out children, headers included. waitFor keeps threads and the
        // looper running until the list reaches that count.
        waitFor { history.binding.list.childCount == rows }
        return history
    }

    /** On Wi-Fi "HomeNet", whose link has the one address 192.168.1.20. */
    private fun onWifi() {
        // The shadow's default active network, whose capabilities and link properties are replaced
        // so that the app sees Wi-Fi.
        val network = connectivity.activeNetwork
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(network, wifi)
        // /24 is only the prefix length; the screen must show just the address part, 192.168.1.20.
        shadowOf(connectivity).setLinkProperties(network, LinkProperties().apply { addLinkAddress(LinkAddress("192.168.1.20/24")) })
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("HomeNet")
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
    }

    @Test
    fun finishedTestIsSavedOnceAndListedUnderToday() {
        onWifi()
        val network = connectivity.activeNetwork

        val details = Robolectric.buildActivity(DetailsTestingActivity::class.java, finishedTest()).setup().get()
        // The system reports the Wi-Fi network the screen asked for.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network!!) }
        // Polls until the database holds the record saved after the network answer.
        waitFor { rows().isNotEmpty() }

        // The extras reappear as given: 94.5 download, 12.25 upload, ping 18.
        assertEquals("94.5", details.binding.tvNumberDownload.text.toString())
        assertEquals("12.25", details.binding.tvNumberUpload.text.toString())
        assertEquals("18", details.binding.tvNumberPing.text.toString())
        assertEquals("Loopback ISP", details.binding.tvShowIsp.text.toString())
        assertEquals("HomeNet", details.binding.tvNameShowWifi.text.toString())
        assertEquals("192.168.1.20", details.binding.tvShowIpInternal.text.toString())
        assertEquals(app.getString(R.string.text_right_rangseek_bar), details.binding.tvResultNetworkSignal.text.toString())
        assertEquals(View.VISIBLE, details.binding.buttonTestAgain.visibility)
        // Nothing is left registered that could save the result again.
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
        // single() also fails on a second record, which covers the saved-once part of the test
        // name.
        val saved = rows().single()
        assertEquals("HomeNet", saved.name)
        assertEquals(94.5, saved.downLoadSpeed, 0.0)

        // Two children: one date header and one record row.
        val adapter = history(Robolectric.buildActivity(MainActivity::class.java).setup().get(), 2).binding.list.adapter as HistoryAdapter
        // Item 0 is a header carrying today's date in the pattern EEEE dd MMM, yyyy and no
        // speedTest. Item 1 carries the saved record.
        assertEquals(SimpleDateFormat("EEEE dd MMM, yyyy").format(Date()), adapter.items[0].date)
        assertNull(adapter.items[0].speedTest)
        assertEquals(saved, adapter.items[1].speedTest)
    }

    @Test
    fun leavingBeforeTheWifiAnswersLeavesNoRequest() {
        onWifi()
        // Destroyed right after setup, before any network callback answers. The request the screen
        // made must already be unregistered.
        Robolectric.buildActivity(DetailsTestingActivity::class.java, finishedTest()).setup().destroy()
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }

    @Test
    fun finishedTestWithoutNetworkIsSavedToo() {
        // With no active network info, there is no Wi-Fi name to read, and the saved name falls
        // back to R.string.data.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val details = Robolectric.buildActivity(DetailsTestingActivity::class.java, finishedTest()).setup().get()
        waitFor { rows().isNotEmpty() }

        assertEquals(app.getString(R.string.data), rows().single().name)
        assertEquals(View.VISIBLE, details.binding.buttonTestAgain.visibility)
        // Delete is hidden for a freshly finished test. The last test shows it for a result
        // reopened from history.
        assertEquals(View.GONE, details.binding.buttonDelete.visibility)
    }

    @Test
    fun deleteOnResultsScreenRemovesTheRecord() {
        Robolectric.buildActivity(DetailsTestingActivity::class.java, finishedTest()).setup()
        waitFor { rows().isNotEmpty() }
        // Opened again from its history row.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 1 is the record row below the header at position 0.
        val row = history(main, 2).binding.list.findViewHolderForAdapterPosition(1)!!.itemView
        DataBindingUtil.getBinding<SpeedHistoryItemBinding>(row)!!.mainLayout.performClick()
        // The intent that the row click started, replayed to open the saved result.
        val details = Robolectric.buildActivity(DetailsTestingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        details.binding.buttonDelete.performClick()
        // Confirming in the dialog must remove the record and finish the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        waitFor { rows().isEmpty() }
        assertTrue(details.isFinishing)
    }
}
