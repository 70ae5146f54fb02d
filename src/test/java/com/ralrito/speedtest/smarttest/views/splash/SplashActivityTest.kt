/*
 * Checks where SplashActivity sends the user, read through the awaitStartedActivity helper. It
 * goes to LanguageActivity until KEY_SELECT_LANGUAGE is stored as true in the app preferences, and
 * to MainActivity after that. Before each test, the static RemoteAdConfig flag and callback are
 * reset so state left by another test cannot change the route.
 */
package com.ralrito.speedtest.smarttest.views.splash

import ads.RemoteAdConfig
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import base.BaseActivity
import com.ads.control.admob.AppOpenManager
import com.ralrito.speedtest.smarttest.awaitStartedActivity
import com.ralrito.speedtest.smarttest.views.language.LanguageActivity
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun freshRemoteConfig() {
        RemoteAdConfig.enabled = false
        RemoteAdConfig.callback = null
    }

    @Test
    fun firstLaunchGoesToTheLanguageScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(LanguageActivity::class.java.name, awaitStartedActivity()?.component?.className)
    }

    @Test
    fun laterLaunchGoesStraightToMain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Marks the language as already chosen, which is expected to skip the language screen.
        BaseActivity.appPreferences(app).edit().putBoolean("KEY_SELECT_LANGUAGE", true).apply()

        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertEquals(MainActivity::class.java.name, awaitStartedActivity()?.component?.className)
    }

    @Test
    fun bothAppOpenAdsFailingMovesOnAtOnce() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        // The looper clock is never advanced, so the 25 s fallback cannot be what moved on.
        val next = awaitStartedActivity()
        val manager = AppOpenManager.getInstance()
        // freshRemoteConfig left the flag off, yet it is expected on here with open_splash_all
        // true, so the splash's own setup enabled it.
        assertTrue(RemoteAdConfig.enabled && RemoteAdConfig.remoteConfig.getBoolean("open_splash_all"))
        assertEquals(manager.x, manager.u)
        assertEquals(manager.x, manager.v)
        assertEquals(LanguageActivity::class.java.name, next?.component?.className)
    }
}
