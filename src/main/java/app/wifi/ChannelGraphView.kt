/*
 * Draws one band of the channel graph. createView builds a graph fixed to the band's frequency
 * range and the level range and keeps it. update then redraws that graph from each scan's access
 * points, one trapezoid per access point.
 */
package app.wifi

import android.content.Context
import android.graphics.Color
import android.view.View
import app.wifi3.WifiItem
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import layout.DrawerPosition

/** One page of the channel graph: each access point whose channel lies in [frequencies] drawn over its channel's width at its level. */
class ChannelGraphView(private val context: Context, private val frequencies: IntRange) {
    private var graphView: GraphView? = null

    fun createView(): View = GraphView(context).apply {
        viewport.isXAxisBoundsManual = true
        viewport.setMinX(frequencies.first.toDouble())
        viewport.setMaxX(frequencies.last.toDouble())
        viewport.isYAxisBoundsManual = true
        viewport.setMinY(MIN_LEVEL.toDouble())
        viewport.setMaxY(MAX_LEVEL.toDouble())
        DrawerPosition.RIGHT.action(legendRenderer)
        graphView = this
    }

    fun update(items: List<WifiItem>) {
        // Nothing is drawn until createView has run.
        val graph = graphView ?: return
        // Clears the previous scan's lines so they do not pile up.
        graph.removeAllSeries()
        items.filter { it.channel.middle in frequencies }.forEachIndexed { index, item ->
            val middle = item.channel.middle
            val half = item.channel.width.spacing
            // Levels outside -100..-20 dBm are clamped, so -105 is drawn at the floor.
            val level = item.scanResult.level.coerceIn(MIN_LEVEL, MAX_LEVEL)
            // A 20 MHz channel at 2437 with level -60 gives (2427,-100), (2432,-60), (2442,-60),
            // (2447,-100). The edges lie at ±spacing and the top at ±spacing/2, using integer
            // division.
            val series = LineGraphSeries(arrayOf<DataPoint>(
                ChartPoint(middle - half, MIN_LEVEL), ChartPoint(middle - half / 2, level),
                ChartPoint(middle + half / 2, level), ChartPoint(middle + half, MIN_LEVEL),
            ))
            series.title = item.network.ssid
            // Colours cycle by position among the shown items: the seventh takes the first colour
            // again.
            series.color = COLORS[index % COLORS.size]
            graph.addSeries(series)
        }
    }

    companion object {
        private const val MIN_LEVEL = -100
        private const val MAX_LEVEL = -20
        private val COLORS = intArrayOf(
            Color.parseColor("#1565C0"), Color.parseColor("#2E7D32"), Color.parseColor("#C62828"),
            Color.parseColor("#6A1B9A"), Color.parseColor("#EF6C00"), Color.parseColor("#00838F"),
        )
    }
}
