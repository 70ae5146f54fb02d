package com.ralrito.speedtest.smarttest

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import speedtestserver.SpeedTestServer
import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -B test -Pstart`; the normal test run leaves it out): the host's part
 * only. It starts the loopback speed-test server, launches the manifest's launcher activity, follows
 * the activities the app itself starts, runs each one's main looper for a few seconds, saves
 * target/screens/<Activity>.png and prints the screen's name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = SpeedTestServer.start(0)
        System.setProperty("speedtest.baseUrl", "http://127.0.0.1:${server.port()}/")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screens = File("target/screens").apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val reached = mutableListOf<String>()
        while (intent != null && reached.size < 10) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            var next: Intent? = null
            // a few seconds of the app's own time, keeping the looper clock in step with real time
            repeat(150) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (next == null) next = shadowOf(app).nextStartedActivity
            }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(screens, "${screen.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            reached += screen.simpleName
            println("Screen reached: ${screen.simpleName} (target/screens/${screen.simpleName}.png)")
            intent = next
        }
        server.stop()
    }
}
