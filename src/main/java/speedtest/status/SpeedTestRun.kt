package speedtest.status

import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetAddress
import kotlin.math.ceil

private const val PING_COUNT = 5
private const val PING_TIMEOUT_MS = 2000

/**
 * Pings [host] [PING_COUNT] times (InetAddress.isReachable: an echo, or a TCP connect that is
 * answered or refused) and publishes the mean round trip in whole ms, rounded up, to pingValue.
 * An unreachable host leaves it at 0 (no result).
 */
suspend fun pingHost(host: String, viewModel: SpeedTestViewModel) = withContext(Dispatchers.IO) {
    val times = ArrayList<Long>()
    runCatching {
        val address = InetAddress.getByName(host)
        repeat(PING_COUNT) {
            val start = System.nanoTime()
            if (address.isReachable(PING_TIMEOUT_MS)) times += System.nanoTime() - start
        }
    }
    if (times.isNotEmpty()) viewModel.pingValue.value = ceil(times.average() / 1_000_000).toInt()
}

/** Runs the download against [baseUrl]; the upload follows when the download has finished. */
suspend fun measureSpeed(viewModel: SpeedTestViewModel, baseUrl: String, wifiState: Int, serverIndex: Int) {
    viewModel.testDownload(wifiState, baseUrl, serverIndex)
}
