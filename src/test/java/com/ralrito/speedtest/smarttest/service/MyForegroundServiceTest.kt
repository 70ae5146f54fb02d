/*
 * Builds MyForegroundService with Robolectric and checks its repeating update on the main looper.
 * It counts the messages waiting there through ShadowPausedMessageQueue. A second start must not
 * add a second loop, and the stop action must stop the service and leave nothing queued.
 */
package com.ralrito.speedtest.smarttest.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyForegroundServiceTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun startIntent() = Intent(context, MyForegroundService::class.java)
        .setAction(MyForegroundService.ACTION_START_FOREGROUND)

    /**
     * The size of the paused main queue, which the tests take as the number of pending update
     * steps.
     */
    private fun queuedOnMain() = Shadow.extract<ShadowPausedMessageQueue>(Looper.getMainLooper().queue).internalGetSize()

    @Test
    fun aRepeatedStartKeepsOneUpdateLoop() {
        val controller = Robolectric.buildService(MyForegroundService::class.java, startIntent()).create()
        controller.startCommand(0, 1)
        controller.withIntent(startIntent()).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        // Two starts and then idle leave exactly one message queued, so the second start did not
        // begin another loop.
        assertEquals(1, queuedOnMain())
    }

    @Test
    fun stopActionEndsTheUpdatesAndTheService() {
        val controller = Robolectric.buildService(MyForegroundService::class.java, startIntent()).create()
        controller.startCommand(0, 1)
        controller.withIntent(Intent(context, MyForegroundService::class.java)
            .setAction(MyForegroundService.ACTION_STOP_FOREGROUND)).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // Two seconds of looper time let any pending update run. An empty queue afterwards shows
        // that none was posted again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, queuedOnMain())
    }
}
