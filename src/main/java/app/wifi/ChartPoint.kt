/*
 * A graph data point built from integer coordinates; two points are equal only when they share the
 * runtime class and have equal x and y.
 */
package app.wifi

import com.jjoe64.graphview.series.DataPoint

class ChartPoint(x : Int, y : Int) : DataPoint(x.toDouble(), y.toDouble()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (javaClass != other?.javaClass) {
            false
        } else x == (other as DataPoint).x
                && y == other.y
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }
}
