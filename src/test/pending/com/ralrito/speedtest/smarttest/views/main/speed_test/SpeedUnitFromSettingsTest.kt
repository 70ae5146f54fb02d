package com.ralrito.speedtest.smarttest.views.main.speed_test

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import speedtestserver.SpeedTestServer
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class SpeedUnitFromSettingsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun waitFor(condition: () -> Boolean) {
        repeat(1500) {
            if (condition()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun kbChosenInSettingsIsTheUnitOfTheMeasuredDownload() {
        val server = SpeedTestServer.start(0)
        System.setProperty("speedtest.baseUrl", "http://127.0.0.1:${server.port()}/")
        try {
            val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
            settings.binding.kbButton.performClick()
            settings.finish()

            val cm = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals("KBS", main.prefs.getString("KEY_SPEED", null))
            val tab = main.supportFragmentManager.fragments.filterIsInstance<SpeedTestFragment>().single()
            waitFor { tab.mBinding.btnStart.visibility == View.VISIBLE }
            tab.mBinding.btnStart.performClick()
            waitFor { tab.downloadSpeed > 0.0 }

            // the download is measured in Mbps; 1 Mbps = 125 KB/s
            assertEquals(DecimalFormat(tab.decimalPattern).format(tab.downloadSpeed * 125),
                tab.mBinding.tvNumberDownload.text.toString())
        } finally {
            server.stop()
        }
    }
}
