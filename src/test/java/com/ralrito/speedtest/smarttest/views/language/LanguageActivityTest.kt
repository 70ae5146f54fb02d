/*
 * Runs the onboarding screens under Robolectric. The choice made in LanguageActivity is stored in
 * the app preferences and leads to TutorialActivity, and leaving the tutorial opens MainActivity.
 * Device locale qualifiers decide which language starts preselected. restoreLocale sets the
 * default locale back to US after each test, so that a locale changed by one test does not carry
 * into the next.
 */
package com.ralrito.speedtest.smarttest.views.language

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import base.BaseActivity
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.app.GlobalApp
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import com.ralrito.speedtest.smarttest.views.tutorial.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun restoreLocale() {
        Locale.setDefault(Locale.US)
    }

    @Test
    fun pickingALanguageAndFinishingOnboardingReachesMain() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val french = GlobalApp.languages.indexOfFirst { it.code == "fr" }
        // Scroll first so the French row is laid out and has a view holder to click.
        language.binding.languageList.scrollToPosition(french)
        shadowOf(Looper.getMainLooper()).idle()
        language.binding.languageList.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        language.binding.doneImage.performClick()

        val prefs = BaseActivity.appPreferences(app)
        // The picked language code is stored under KEY_LANGUAGE.
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null))
        val tutorialIntent = shadowOf(app).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, tutorialIntent.component?.className)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, tutorialIntent).setup().get()
        // Three taps on next are enough to leave the tutorial for MainActivity.
        repeat(3) { tutorial.binding.nextLayout.performClick() }

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The flag reads true once the tutorial has handed over to MainActivity.
        assertTrue(prefs.getBoolean("KEY_SELECT_LANGUAGE", false))
    }

    @Test
    @Config(qualifiers = "ja")
    fun japaneseDeviceHasJapanesePreselected() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()

        assertEquals("ja", language.selectedLanguage?.code)
        // Exactly one entry in the shared GlobalApp.languages is marked selected, and it is ja.
        assertTrue(GlobalApp.languages.single { it.selected }.code == "ja")
    }

    @Test
    @Config(qualifiers = "ar")
    fun doneWithNothingPickedAsksForALanguage() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Under the ar qualifier nothing is preselected, so done only shows a toast and starts no
        // activity.
        language.binding.doneImage.performClick()

        assertEquals(app.getString(R.string.please_select_language), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
