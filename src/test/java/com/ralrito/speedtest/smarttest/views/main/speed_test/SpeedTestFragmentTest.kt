/*
 * Runs the speed-test tab of MainActivity end to end against a SpeedTestServer on a free loopback
 * port. The app reaches that server through the speedtest.baseUrl system property. Each test opens
 * the tab and sends the Wi-Fi state broadcast so the start button appears. It then drives one of
 * five paths: choosing a server, a full test, failover past a broken server, the dialog shown when
 * every server fails, or the interstitial shown before the results. A full test is observed
 * through the DetailsTestingActivity intent that MainActivity starts for a result, whose extras
 * carry the measured values. setUp and tearDown must stay paired, because the server, the
 * property, the ad flag and AdManager.fullscreenAd live beyond one test.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test

import com.ralrito.speedtest.smarttest.waitFor
import ads.AdManager
import ads.RemoteAdConfig
import adsmodel.InterstitialAdHolder
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import base.BaseActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test.ChooseServerTest
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity
import dialog.MessageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import speedtestserver.SpeedTestServer
import java.text.DecimalFormat

/** The speed-test tab against the loopback SpeedTestServer (servers: Local Test Net, Home Lab, Desk Server). */
@RunWith(RobolectricTestRunner::class)
class SpeedTestFragmentTest {
    private lateinit var server: SpeedTestServer
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // Port 0 asks for any free port; the one actually bound is read back with port() for the
        // base URL.
        server = SpeedTestServer.start(0)
        System.setProperty("speedtest.baseUrl", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("speedtest.baseUrl")
        RemoteAdConfig.enabled = false
        // Clears the holder the interstitial test installs, so no later test finds a ready ad.
        AdManager.fullscreenAd = null
    }

    /**
     * Looked up on each call rather than kept; the unit test takes a new reference after pausing
     * and resuming Main.
     */
    private fun fragment() = main.get().supportFragmentManager.fragments.filterIsInstance<SpeedTestFragment>().single()

    /** The network-state broadcast the system sends on a connection (sticky on a device). */
    private fun connect(): SpeedTestFragment {
        main.get().sendBroadcast(Intent("android.net.wifi.STATE_CHANGE"))
        // The start button turning visible is what marks the tab as having handled the connection.
        waitFor { fragment().mBinding.btnStart.visibility == View.VISIBLE }
        return fragment()
    }

    private fun openTab(): SpeedTestFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for a resumed SpeedTestFragment before connect sends its broadcast.
        waitFor { main.get().supportFragmentManager.fragments.any { it is SpeedTestFragment && it.isResumed } }
        return connect()
    }

    /** The next activity of [screen] that Main started for a result (others, e.g. a permission request, are passed over). */
    private fun awaitStarted(screen: Class<*>, timeoutMs: Long = 30_000): ShadowActivity.IntentForResult {
        var started: ShadowActivity.IntentForResult? = null
        waitFor(timeoutMs) {
            // Drains the started-for-result queue until an entry for screen appears or the queue
            // yields null, which ends the sequence. Entries passed over are consumed and cannot be
            // seen again.
            started = generateSequence { shadowOf(main.get()).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == screen.name }
            started != null
        }
        return started!!
    }

    private fun startAndAwaitResults(fragment: SpeedTestFragment): Intent {
        // Shortens testDuration to 2 before starting, and the results are given up to 60 s to
        // appear.
        fragment.viewModel.testDuration = 2
        fragment.mBinding.btnStart.performClick()
        return awaitStarted(DetailsTestingActivity::class.java, 60_000).intent
    }

    @Test
    fun tabShowsTheFirstServerFetched() {
        val fragment = openTab()

        // With no choice made, the tab shows the first server the loopback server lists, with its
        // address line.
        assertEquals("Local Test Net", fragment.mBinding.tvTestServer.text.toString())
        assertEquals("Loopback One", fragment.mBinding.tvAddressServer.text.toString())
    }

    @Test
    fun leavingRightAfterAWifiBroadcastDropsItsPendingRequest() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // Wi-Fi transport is set on the active network before the tab opens, so the broadcast
        // below is taken as a Wi-Fi connection.
        openTab()
        main.get().sendBroadcast(Intent("android.net.wifi.STATE_CHANGE"))
        // idle runs only what is due now and leaves the clock where it is, so the delayed request
        // stays queued.
        shadowOf(getMainLooper()).idle()

        // The activity is destroyed while that request is still pending. The test passes if
        // advancing the clock past its due time then throws nothing.
        main.pause().stop().destroy()
        // The Wi-Fi request was due 3 s after the broadcast.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    @Test
    fun serverChosenInTheChooserShowsOnTheTab() {
        val fragment = openTab()
        fragment.mBinding.layoutChooseServer.performClick()
        // The request intent is kept so the chooser's result can be handed back to Main against
        // it.
        val request = awaitStarted(ChooseServerTest::class.java)

        val chooser = Robolectric.buildActivity(ChooseServerTest::class.java, request.intent).setup().get()
        val list = chooser.mBinding.serverList
        // All three loopback servers must be listed before typing, so the filter runs on the full
        // list.
        waitFor { list.adapter?.itemCount == 3 }
        chooser.mBinding.searchInput.setText("home")
        // childCount is awaited too, so the one remaining row is laid out before it is read and
        // clicked.
        waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("Home Lab", list.getChildAt(0).findViewById<TextView>(R.id.tv_sponcer).text.toString())
        list.getChildAt(0).performClick()
        assertTrue(chooser.isFinishing)
        // Robolectric does not pass a result between activities by itself, so the chooser's result
        // code and intent are delivered to Main here.
        shadowOf(main.get()).receiveResult(request.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        shadowOf(getMainLooper()).idle()

        assertEquals("Home Lab", fragment.mBinding.tvTestServer.text.toString())
        assertEquals("Loopback Two", fragment.mBinding.tvAddressServer.text.toString())
    }

    @Test
    fun startRunsTheWholeTestAndOpensTheResultsInTheStoredUnit() {
        var fragment = openTab()
        // KB/s chosen in Settings, then back on the tab.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.kbButton.performClick()
        // The choice is stored as KBS under KEY_SPEED in the shared app preferences.
        assertEquals("KBS", BaseActivity.appPreferences(settings).getString("KEY_SPEED", null))
        // Main is paused and resumed after the unit changed in Settings, then connected again so
        // the returned fragment has a visible start button.
        main.pause().resume()
        fragment = connect()

        val results = startAndAwaitResults(fragment)

        // Extras carry raw speeds; only the tab's display is converted to the chosen unit.
        val download = results.getDoubleExtra("DOWNLOAD_SPEED", 0.0)
        assertTrue("download $download", download > 0)
        assertTrue(results.getDoubleExtra("UPLOAD_SPEED", 0.0) > 0)
        assertTrue(results.getIntExtra("PING", 0) > 0)
        assertFalse(results.getBooleanExtra("SEE_DETAILS", true))
        assertEquals("Loopback Provider", results.getStringExtra("NAME_HOST"))
        assertEquals(0.008, results.getDoubleExtra("VALUE_PROGRESS", 0.0), 0.0)
        assertEquals(main.get().getString(R.string.kb), results.getStringExtra("TYPE_SPEED_TEST"))
        // Mbps shown in KB/s: 1 Mbps = 125 KB/s
        assertEquals(DecimalFormat(fragment.decimalPattern).format(download * 125), fragment.mBinding.tvNumberDownload.text.toString())
    }

    @Test
    fun failingServerIsLeftForTheNextOne() {
        // The first listed server fails, so the run must move on; Home Lab, the second in the
        // list, ends up shown on the tab.
        server.brokenFirstServer = true
        val fragment = openTab()

        val results = startAndAwaitResults(fragment)

        assertTrue(results.getDoubleExtra("DOWNLOAD_SPEED", 0.0) > 0)
        assertTrue(results.getDoubleExtra("UPLOAD_SPEED", 0.0) > 0)
        assertEquals("Home Lab", fragment.mBinding.tvTestServer.text.toString())
    }

    @Test
    fun serversAnsweringErrorsEndInTheServerDialog() {
        // Every download fails, so the run passes from server to server. It is expected to end on
        // Desk Server, the last, with the server_overload message, the gauge hidden and no results
        // screen.
        server.failDownloads = true
        val fragment = openTab()
        fragment.viewModel.testDuration = 2
        fragment.mBinding.btnStart.performClick()

        waitFor { ShadowDialog.getLatestDialog() is MessageDialog }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(main.get().getString(R.string.server_overload), message.text.toString())
        assertEquals("Desk Server", fragment.mBinding.tvTestServer.text.toString())
        assertEquals(View.GONE, fragment.mBinding.speedView.visibility)
        // Drains the whole started-for-result queue to check that no results screen was started at
        // any point.
        assertTrue(generateSequence { shadowOf(main.get()).nextStartedActivityForResult }
            .none { it.intent.component?.className == DetailsTestingActivity::class.java.name })
    }

    @Test
    fun endOfTestShowsTheReadyInterstitialThenOpensTheResults() {
        RemoteAdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteAdConfig.remoteConfig.setDefaultsAsync(RemoteAdConfig.defaults)
        RemoteAdConfig.enabled = true
        // As a device does at process start from the manifest (Robolectric starts no providers):
        // the process lifecycle, which the ad path checks before showing.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        var shown = false
        // A ready interstitial is installed directly, so nothing has to load. Overriding show
        // records that the end-of-test path displayed it before the results opened.
        AdManager.fullscreenAd = InterstitialAdHolder().apply {
            interstitialAd = object : InterstitialAd() {
                override fun getAdUnitId() = "YOUR_INTERSTITIAL_AD_UNIT_ID"
                override fun show(activity: Activity) { shown = true; super.show(activity) }
            }
        }
        val fragment = openTab()

        val results = startAndAwaitResults(fragment)

        assertTrue(shown)
        assertTrue(results.getDoubleExtra("UPLOAD_SPEED", 0.0) > 0)
        // A positive impression time in that ad library's preferences shows the display was
        // counted.
        val prefs = main.get().getSharedPreferences("elrino_ad_pref", 0)
        assertTrue(prefs.getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L) > 0)
        // The library's loading dialog is expected closed once the results screen has been
        // started.
        assertFalse(elrino.admob.AdManager.getInstance().loadingDialog.isShowing)
    }
}
