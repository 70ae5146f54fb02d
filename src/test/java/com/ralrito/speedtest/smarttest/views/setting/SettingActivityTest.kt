/*
 * Covers SettingActivity under Robolectric: the speed unit, the speed-monitor switch with its
 * notification permission and foreground service, and the share, rate, feedback, language and back
 * actions. Each test builds a fresh activity. What the activity did is read from its preferences,
 * its binding, the shadow application's service and activity queues, the latest dialog or the
 * latest toast. The monitor test also runs MyForegroundService itself, feeding it byte totals
 * through ShadowTrafficStats and reading the notification it posts.
 */
package com.ralrito.speedtest.smarttest.views.setting

import android.Manifest
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.service.MyForegroundService
import com.ralrito.speedtest.smarttest.views.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A new instance on each call; the unit test launches a second one to see that the stored
     * choice is shown again.
     */
    private fun launch(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun kbUnitIsStoredAndShownAsTheChosenUnit() {
        val activity = launch()
        activity.binding.kbButton.performClick()
        assertEquals("KBS", activity.prefs.getString("KEY_SPEED", null))
        // The selected unit button carries a background and the other one has none.
        assertNotNull(activity.binding.kbButton.background)
        assertNull(activity.binding.mbpsButton.background)
        // the choice is what Settings shows when it opens again
        assertNotNull(launch().binding.kbButton.background)
    }

    @Test
    fun monitorSwitchStartsTheServiceWithSpeedsAndStopsIt() {
        // Granted up front, so turning the switch on starts the service at once instead of asking
        // for the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = launch()
        activity.binding.speedMonitorSwitch.isChecked = true
        assertTrue(activity.prefs.getBoolean("SELECTED_SPEED_MONITOR", false))
        val start = shadowOf(app).nextStartedService
        assertEquals(MyForegroundService::class.java.name, start.component?.className)
        assertEquals(MyForegroundService.ACTION_START_FOREGROUND, start.action)

        // Both totals start at 1,000 bytes and only the sent total then rises to 5,000,000, so the
        // next reading shows zero download and a nonzero upload.
        ShadowTrafficStats.setTotalRxBytes(1_000)
        ShadowTrafficStats.setTotalTxBytes(1_000)
        val service = Robolectric.buildService(MyForegroundService::class.java, start).create().startCommand(0, 1)
        ShadowTrafficStats.setTotalTxBytes(5_000_000)
        // Half a second of looper time lets the service take its next reading and post
        // notification 1001.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(1001)
        // The notification's custom view is applied to a throwaway parent so its speed text can be
        // read.
        val shown = notification.contentView.apply(app, FrameLayout(app))
            .findViewById<TextView>(R.id.tv_notification_speed).text.toString()
        // Only the form is checked, for example "Down 0 B/s · Up 9.99 MB/s", since the exact
        // upload figure depends on the interval the service measured.
        assertTrue(shown, Regex("Down 0 B/s · Up [1-9][0-9.,]* [kMG]B/s").matches(shown))

        activity.binding.speedMonitorSwitch.isChecked = false
        val stop = shadowOf(app).nextStartedService
        assertEquals(MyForegroundService.ACTION_STOP_FOREGROUND, stop.action)
        // The stop intent goes to the same service instance, which must then stop itself and leave
        // the switch's saved value false.
        service.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertFalse(activity.prefs.getBoolean("SELECTED_SPEED_MONITOR", true))
    }

    @Test
    fun grantAfterTheRequestStartsTheServiceOnce() {
        val activity = launch()
        activity.binding.speedMonitorSwitch.isChecked = true
        // Without the permission nothing is started yet; a POST_NOTIFICATIONS request is made
        // instead.
        assertNull(shadowOf(app).nextStartedService)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is recorded before the result is delivered, so the activity's own permission
        // check passes when it handles the result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(MyForegroundService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // A second poll returns null, so the grant started the service exactly once.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun deniedPermissionTurnsTheSwitchOffAndSaysSo() {
        val activity = launch()
        activity.binding.speedMonitorSwitch.isChecked = true
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial turns the switch back off, clears the saved choice and shows the permissiomDeni
        // toast.
        assertFalse(activity.binding.speedMonitorSwitch.isChecked)
        assertFalse(activity.prefs.getBoolean("SELECTED_SPEED_MONITOR", true))
        assertEquals(app.getString(R.string.permissiomDeni), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheAppLinkThroughTheChooser() {
        val activity = launch()
        activity.binding.shareLayout.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared link is the store page built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName,
            send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateShowsTheDialogAndRateOpensTheStorePage() {
        val activity = launch()
        activity.binding.rateLayout.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btnRate).performClick()
        assertFalse(dialog.isShowing)
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName), view.data)
    }

    @Test
    fun rateLaterOnlyClosesTheDialog() {
        val activity = launch()
        activity.binding.rateLayout.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btnLater).performClick()
        assertFalse(dialog.isShowing)
        // Later starts nothing, so the activity queue stays empty.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun feedbackOpensAMailToSupport() {
        val activity = launch()
        activity.binding.feedBackLayout.performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mailto URI carries no address; the recipient travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.dataString)
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }

    @Test
    fun feedbackWithoutAMailAppShowsTheToast() {
        val activity = launch()
        // With checkActivities on, starting an intent that no installed activity resolves throws,
        // which drives the path taken when there is no mail app.
        shadowOf(app).checkActivities(true)
        activity.binding.feedBackLayout.performClick()
        assertEquals(app.getString(R.string.can_not_send_email), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun languageOpensTheLanguageScreenToReturnToMain() {
        val activity = launch()
        activity.binding.langLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        // openMain is set to true on the intent for the language screen.
        assertTrue(next.getBooleanExtra("openMain", false))
    }

    @Test
    fun backClosesSettings() {
        val activity = launch()
        activity.binding.backButton.performClick()
        // Back finishes Settings rather than starting another screen.
        assertTrue(activity.isFinishing)
    }
}
