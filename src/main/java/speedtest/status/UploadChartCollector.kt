/*
 * Appends each upload chart entry from the view model to the strength chart while the fragment's
 * view lifecycle is active, and redraws the chart after every added point.
 */
package speedtest.status

import com.github.mikephil.charting.data.LineDataSet
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment
import lifecycleutil.runWithLifecycle

suspend fun SpeedTestFragment.collectUploadChart() {
    viewLifecycleOwner.runWithLifecycle {
        // Null entries are skipped; others go into data set 2, which SpeedTestStartCallback empties before each test.
        viewModel.uploadChartEntry.observe(viewLifecycleOwner) { entry ->
            entry?.let {
                binding.lineChartStrength.data.getDataSetByIndex(2).apply {
                    (this as LineDataSet).addEntry(it)
                    // Recompute the data's bounds, then the chart's axes, then request a redraw,
                    // so the newly added point appears on screen.
                    binding.lineChartStrength.data.notifyDataChanged()
                    binding.lineChartStrength.notifyDataSetChanged()
                    binding.lineChartStrength.invalidate()
                }
            }
        }
    }
}
