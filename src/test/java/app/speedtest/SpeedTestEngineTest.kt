/*
 * Runs TestDownloader and UploadRequest against a SpeedTestServer that is started on a free
 * loopback port before each test and stopped after it. Two helpers drive a whole run
 * synchronously. download blocks on startDownload and returns the downloader together with its
 * listener's record. upload launches startUpload in an IO coroutine that carries an
 * UploadContextElement, then joins it. Tests check the collected speeds, errors and completion,
 * and compare elapsed times with the requested duration; the broken path exercises the error
 * callbacks.
 */
package app.speedtest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import speedtestserver.SpeedTestServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The download and upload engines against the loopback SpeedTestServer (2 MB/s per download connection). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpeedTestEngineTest {
    private lateinit var server: SpeedTestServer
    private lateinit var base: String
    private lateinit var broken: String

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which port() reads back to build both URLs.
        server = SpeedTestServer.start(0)
        base = "http://127.0.0.1:${server.port()}/speedtest/"
        broken = "http://127.0.0.1:${server.port()}/broken/"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private class Downloads : TestDownloader.DownloadListener {
        /**
         * CopyOnWriteArrayList accepts appends from other threads while the test thread reads the
         * lists afterwards.
         */
        val speeds = CopyOnWriteArrayList<Double>()
        val errors = CopyOnWriteArrayList<String>()
        /**
         * -1.0 stays only if onComplete never ran.
         */
        var finalSpeed = -1.0
        override fun onStart() {}
        override fun onProgress(speed: Double, elapsed: Double) { speeds += speed }
        override fun onComplete(finalSpeed: Double) { this.finalSpeed = finalSpeed }
        override fun onError(msg: String) { errors += msg }
    }

    private class Uploads : UploadRequest.UploadListener {
        val speeds = CopyOnWriteArrayList<Double>()
        val errors = CopyOnWriteArrayList<String>()
        var lastElapsed = 0.0
        var completed = false
        override fun onStart() {}
        override fun onUploadProgress(speed: Double, elapsed: Double) { speeds += speed; lastElapsed = elapsed }
        override fun onUploadComplete() { completed = true }
        override fun onError(msg: String) { errors += msg }
    }

    private fun download(url: String, threads: Int, seconds: Int): Pair<TestDownloader, Downloads> = runBlocking {
        val downloads = Downloads()
        val downloader = TestDownloader(url, threads, seconds).apply { listener = downloads }
        downloader.startDownload(0)
        downloader.listener = null // the run is over, as the view model leaves a downloader
        downloader to downloads
    }

    private fun upload(url: String, seconds: Int): Uploads = runBlocking {
        val uploads = Uploads()
        val request = UploadRequest(UploadRequest.UploadRequestBuilder(url + "upload.php").apply {
            listener = uploads
            duration = seconds
            threadCount = 4
        })
        // stopped lives on the companion object and outlasts any single request, so it is cleared
        // before each run.
        UploadRequest.stopped = false
        // join() makes upload return only after startUpload has ended. The request also travels in
        // the coroutine context as an UploadContextElement.
        CoroutineScope(Dispatchers.IO + UploadContextElement(request)).launch { request.startUpload(0) }.join()
        uploads
    }

    @Test
    fun downloadReportsItsSpeedUntilTheDurationEnds() {
        val (downloader, downloads) = download(base, 2, 2)
        assertTrue(downloads.errors.isEmpty())
        assertTrue(downloads.speeds.size >= 10)
        // The 2..3.5 range allows up to 1.5 s past the 2 s duration for the last reads to end.
        assertTrue("ended after ${downloader.elapsed} s", downloader.elapsed in 2.0..3.5)
        // two connections at 16 Mbps each
        assertTrue("final ${downloads.finalSpeed} Mbps", downloads.finalSpeed in 10.0..40.0)
    }

    @Test
    fun failingServerReportsItsErrorAndTheNextDownloadStillRunsItsLength() {
        val (failed, failures) = download(broken, 1, 2)
        // The broken path's failure reaches onError as the HTTP reason phrase, and the run stops
        // before its 2 s are up.
        assertEquals("Service Unavailable", failures.errors.first())
        assertTrue(failed.elapsed < 2.0)

        // A run straight after a failure must still last its full 2 s. At one connection's 16
        // Mbps, it clears 5 Mbps.
        val (next, downloads) = download(base, 1, 2)
        assertTrue(downloads.errors.isEmpty())
        assertTrue(next.elapsed >= 2.0)
        assertTrue(downloads.finalSpeed > 5.0)
    }

    @Test
    fun fileEndingBeforeTheDurationCountsItsBytesOnce() {
        val short = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A one-off server without rate limiting sends a fixed 100,000-byte body, so the body ends
        // long before the 1 s duration.
        short.createContext("/") { it.sendResponseHeaders(200, 100_000); it.responseBody.write(ByteArray(100_000)); it.close() }
        short.start()
        try {
            val (_, downloads) = download("http://127.0.0.1:${short.address.port}/", 1, 1)
            // totalBytes is read off the companion and holds the last run's count. Exactly 100,000
            // means the early end of the body was not counted twice.
            assertEquals(100_000L, TestDownloader.totalBytes)
            assertTrue("final ${downloads.finalSpeed} Mbps", downloads.finalSpeed > 0)
        } finally {
            short.stop(0)
        }
    }

    @Test
    fun stoppingEndsTheDownload() = runBlocking {
        val downloader = TestDownloader(base, 1, 3)
        launch(Dispatchers.Default) {
            delay(500)
            // Setting the companion-level finished flag from another dispatcher 0.5 s into a 3 s
            // run must stop it. An elapsed time under 2.5 s shows the full duration did not run
            // out.
            TestDownloader.finished = true
        }
        downloader.startDownload(0)
        assertTrue(downloader.elapsed < 2.5)
    }

    @Test
    fun uploadReportsItsSpeedAndCompletesAfterTheDuration() {
        val uploads = upload(base, 2)
        assertTrue(uploads.errors.isEmpty())
        assertTrue(uploads.completed)
        // lastElapsed is the elapsed value of the final progress callback.
        assertTrue(uploads.lastElapsed in 2.0..3.5)
        assertTrue("last ${uploads.speeds.last()} Mbps", uploads.speeds.last() > 1.0)
    }

    @Test
    fun failingUploadStopsWithOneError() {
        val started = System.currentTimeMillis()
        val uploads = upload(broken, 2)
        assertEquals(listOf("Service Unavailable"), uploads.errors.toList())
        assertFalse(uploads.completed)
        // Under 2000 ms of wall time shows the error ended the upload, not its 2 s duration.
        assertTrue(System.currentTimeMillis() - started < 2000)
    }
}
