package app.wifi

import android.annotation.SuppressLint
import app.wifi2.WifiAdapter
import app.wifi3.WifiItem
import scanner.ScannerService

/** Hands each scan's access points to the list and to the channel graph pages, one page per navigation button. */
class ChannelGraphAdapter(graphNavigator: GraphNavigator, private val wifiAdapter: WifiAdapter) : ScannerService.Listener {
    val pages = CHANNEL_SETS.map { ChannelGraphView(graphNavigator.context, it) }

    @SuppressLint("NotifyDataSetChanged")
    override fun update(items: List<WifiItem>) {
        wifiAdapter.items.clear()
        wifiAdapter.items.addAll(items)
        wifiAdapter.notifyDataSetChanged()
        pages.forEach { it.update(items) }
    }

    companion object {
        /** 2.4 GHz; 5 GHz low, mid, high; 6 GHz low, mid, high (MHz). */
        private val CHANNEL_SETS = listOf(
            2400..2500, 5150..5350, 5470..5730, 5735..5895, 5925..6424, 6425..6874, 6875..7125,
        )
    }
}
