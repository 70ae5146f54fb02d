package com.ralrito.speedtest.smarttest.service

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ralrito.speedtest.smarttest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue
import org.robolectric.shadows.ShadowTrafficStats
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyForegroundServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun startIntent() = Intent(context, MyForegroundService::class.java)
        .setAction(MyForegroundService.ACTION_START_FOREGROUND)

    private fun shownSpeeds(notification: Notification): String {
        val view = notification.contentView.apply(context, FrameLayout(context))
        return view.findViewById<TextView>(R.id.tv_notification_speed).text.toString()
    }

    private fun queuedOnMain() = Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue).internalGetSize()

    @Test
    fun notificationShowsTheLiveDownloadAndUploadSpeed() {
        ShadowTrafficStats.setTotalRxBytes(1_000_000)
        ShadowTrafficStats.setTotalTxBytes(1_000_000)
        val controller = Robolectric.buildService(MyForegroundService::class.java, startIntent()).create()
        controller.startCommand(0, 1)
        assertTrue(shadowOf(controller.get()).lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // traffic received since the last update shows on the next 500 ms update; nothing was sent
        ShadowTrafficStats.setTotalRxBytes(9_000_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val manager = context.getSystemService(NotificationManager::class.java)
        val text = shownSpeeds(shadowOf(manager).getNotification(1001))
        assertTrue(text, Regex("Down [1-9][0-9.,]* [kMG]B/s · Up 0 B/s").matches(text))
    }

    @Test
    fun aRepeatedStartKeepsOneUpdateLoop() {
        val controller = Robolectric.buildService(MyForegroundService::class.java, startIntent()).create()
        controller.startCommand(0, 1)
        controller.withIntent(startIntent()).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, queuedOnMain())
    }

    @Test
    fun stopActionEndsTheUpdatesAndTheService() {
        val controller = Robolectric.buildService(MyForegroundService::class.java, startIntent()).create()
        controller.startCommand(0, 1)
        controller.withIntent(Intent(context, MyForegroundService::class.java)
            .setAction(MyForegroundService.ACTION_STO_FOREGROUND)).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, queuedOnMain())
    }
}
