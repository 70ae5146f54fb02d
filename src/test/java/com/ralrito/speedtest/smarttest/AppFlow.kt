package com.ralrito.speedtest.smarttest

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper while real time passes (the splash waits for the remote flags on a thread)
 * until the app starts an activity; null if it starts none within [millis].
 */
fun awaitStartedActivity(millis: Long = 5000): Intent? {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        app.nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    return null
}

/** Lets the app's threads and the main looper (its clock too) run until [done] holds. */
fun waitFor(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
