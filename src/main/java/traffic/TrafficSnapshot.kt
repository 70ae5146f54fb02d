package traffic

import android.content.Context
import android.net.TrafficStats

/**
 * The device's byte totals since boot across all interfaces, and when they were read; a total is
 * TrafficStats.UNSUPPORTED (-1) on devices that do not count it.
 */
class TrafficSnapshot(context: Context) {
    var timestamp: Long
    var txBytes: Long
    var rxBytes: Long
    init {
        txBytes = TrafficStats.getTotalTxBytes()
        rxBytes = TrafficStats.getTotalRxBytes()
        timestamp = System.currentTimeMillis()
    }
}
