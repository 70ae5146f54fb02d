package app.speedtest

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Download test against one server: [startDownload] reads `random*.jpg` under [baseUrl] on
 * [threadCount] connections for [duration] seconds and reports the speed in Mbps to [listener].
 */
class TestDownloader(val baseUrl: String, val threadCount: Int, val duration: Int) {

    interface DownloadListener {
        fun onStart()
        fun onProgress(speed: Double, elapsed: Double)
        fun onComplete(finalSpeed: Double)
        fun onError(msg: String)
    }

    var listener: DownloadListener? = null
    @Volatile var elapsed = 0.0
    var startTime = 0L
    var endTime = 0L
    @Volatile var currentSpeed = 0.0
    var finalSpeed = 0.0

    companion object {
        // Shared by every download: the bytes read so far and whether the test has to end (a
        // failed download or a stopped test sets it).
        @Volatile var totalBytes = 0L
        @Volatile var finished = false
        @Volatile var running = false

        /** Rounds half up to 2 decimals. */
        fun roundSpeed(speed: Double): Double =
            if (speed.isFinite()) BigDecimal(speed).setScale(2, RoundingMode.HALF_UP).toDouble() else 0.0
    }
}
