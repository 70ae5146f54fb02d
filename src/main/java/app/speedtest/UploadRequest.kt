/*
 * Times an HTTP upload. startUpload runs threadCount IO workers that POST fixed-size bodies in a
 * loop, each adding every written chunk to one shared counter, while the calling coroutine reads
 * that counter every 100 ms to report the speed. The companion's stopped flag is shared by all
 * instances and ends both the workers and the polling.
 */
package app.speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicLong

/**
 * Upload test against one server: [startUpload] POSTs 150 KiB bodies back to back to the
 * builder's url on `threadCount` connections for `duration` seconds and reports the speed in Mbps to
 * [callback].
 */
class UploadRequest(builder: UploadRequestBuilder) {

    interface UploadListener {
        fun onStart()
        /** speed in Mbps, then the seconds since the start. */
        fun onUploadProgress(speed: Double, elapsed: Double)
        fun onUploadComplete()
        fun onError(msg: String)
    }

    class UploadRequestBuilder(val url: String) {
        var listener: UploadListener? = null
        /** Test length in seconds. */
        var duration = 12
        /** Parallel connections. */
        var threadCount = 4
    }

    private val url = builder.url
    private val duration = builder.duration
    private val threadCount = builder.threadCount
    @Volatile var callback: UploadListener? = builder.listener

    companion object {
        /** Set to stop the running upload; cleared before one starts. */
        @Volatile var stopped = false
        /**
         * 150 KiB; with the 10 KiB chunk below, each body takes exactly 15 writes.
         */
        private const val BODY_SIZE = 153_600
        private const val TIMEOUT_MS = 10_000
    }

    suspend fun startUpload(mode: Int) = coroutineScope {
        callback?.onStart()
        val uploaded = AtomicLong()
        val startTime = System.currentTimeMillis()
        fun elapsed() = (System.currentTimeMillis() - startTime) / 1000.0
        repeat(threadCount) {
            launch(Dispatchers.IO) {
                val chunk = ByteArray(10_240)
                // Checked only between requests, so a body in flight finishes first and a worker
                // can overrun duration by one request.
                while (isActive && !stopped && elapsed() < duration) {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.connectTimeout = TIMEOUT_MS
                    connection.readTimeout = TIMEOUT_MS
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setFixedLengthStreamingMode(BODY_SIZE)
                    connection.setRequestProperty("Connection", "Keep-Alive")
                    connection.outputStream.use { out ->
                        var sent = 0
                        while (sent < BODY_SIZE) {
                            val n = minOf(chunk.size, BODY_SIZE - sent)
                            out.write(chunk, 0, n)
                            sent += n
                            uploaded.addAndGet(n.toLong())
                        }
                    }
                    // Any status other than 200 throws and fails the coroutineScope: the other
                    // workers and the polling loop are cancelled, and startUpload rethrows.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        throw IOException(connection.responseMessage ?: "HTTP ${connection.responseCode}")
                    }
                    // Draining the answer lets the connection be reused for the next keep-alive
                    // request.
                    connection.inputStream.use { it.readBytes() }
                }
            }
        }
        // When stopped is set, the loop ends without onUploadComplete, and the scope still waits
        // for the workers to leave their loops.
        while (!stopped) {
            delay(100)
            val elapsed = elapsed()
            // 15,000,000 bytes after 10 s gives 15e6 * 8 / 1e6 / 10 = 12 Mbps; a non-finite value,
            // such as one from an elapsed time of 0, is reported as 0.
            callback?.onUploadProgress(TestDownloader.roundSpeed(uploaded.get() * 8 / 1_000_000.0 / elapsed), elapsed)
            if (elapsed >= duration) {
                callback?.onUploadComplete()
                break
            }
        }
    }
}
