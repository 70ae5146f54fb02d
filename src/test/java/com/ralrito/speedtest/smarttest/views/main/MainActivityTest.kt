/*
 * Drives MainActivity under Robolectric through three user paths: its bottom navigation, its
 * settings button and its home banner. Results are read from the binding, the views and the shadow
 * application's queue of started activities. Each test builds a fresh activity. The banner test
 * turns RemoteAdConfig on with the Firebase defaults, and the @After hook turns that static flag
 * off again so it does not carry into later tests.
 */
package com.ralrito.speedtest.smarttest.views.main

import ads.RemoteAdConfig
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The shadow of this application context records activities started from any context, so it
     * also sees the SettingActivity start that MainActivity makes.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun remoteConfigOff() {
        RemoteAdConfig.enabled = false
    }

    @Test
    fun tabChangeSwitchesTitleAndColours() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tapping the history item moves the pager to index 1, the second page, and the title and
        // both item colours are expected to follow it.
        main.binding.historyLayout.performClick()

        assertEquals(1, main.binding.viewPager.currentItem)
        assertEquals(main.getString(R.string.history_navbar), main.binding.titleText.text.toString())
        assertEquals(main.getColor(R.color.item_bottom_nav_select), main.binding.historyText.currentTextColor)
        assertEquals(main.getColor(R.color.item_bottom_nav_unselect), main.binding.speedTestText.currentTextColor)
    }

    @Test
    fun settingsButtonOpensSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.settingsButton.performClick()

        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun homeBannerWithNoFillHidesItsShimmer() {
        // The config instance and its defaults are set before the flag is raised and before the
        // activity is built below, so the banner setup finds them in place.
        RemoteAdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        RemoteAdConfig.remoteConfig.setDefaultsAsync(RemoteAdConfig.defaults)
        RemoteAdConfig.enabled = true

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val container = main.findViewById<FrameLayout>(R.id.banner_container)
        // The AdView is still added to the container, but with no ad fill both the container and
        // its shimmer are expected to end GONE rather than stay visible.
        assertTrue(container.getChildAt(0) is AdView)
        assertEquals(View.GONE, container.visibility)
        assertEquals(View.GONE, main.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner).visibility)
    }
}
