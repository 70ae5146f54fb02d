package traffic

import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.TrafficStats

class TrafficSnapshot(context: Context) {
    var timestamp: Long
    var txBytes: Long
    var rxBytes: Long
    init {
        val statsManager = context.getSystemService("netstats") as NetworkStatsManager?
        txBytes = TrafficStats.getTotalTxBytes()
        rxBytes = TrafficStats.getTotalRxBytes()
        // Running totals since boot across all interfaces; each call can return
        // TrafficStats.UNSUPPORTED (-1) on some devices.
        val mobileTxBytes = TrafficStats.getMobileTxBytes()
        val mobileRxBytes = TrafficStats.getMobileRxBytes()
        timestamp = System.currentTimeMillis()
    }
}
