/*
 * Shows each nonzero ping in the label, stores it in ping and stops the label's blinking. Zero
 * means no result, so it shows the placeholder and leaves the blinking on.
 */
package speedtest.status

import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment
import lifecycleutil.runWithLifecycle

suspend fun SpeedTestFragment.collectPing() {
    viewLifecycleOwner.runWithLifecycle {
        viewModel.pingValue.collect { pingValue ->
            if (pingValue != 0) {
                binding.tvNumberPing.text = pingValue.toString()
                ping = pingValue
                binding.tvNumberPing.clearAnimation()
            } else {
                binding.tvNumberPing.text = getString(com.ralrito.speedtest.smarttest.R.string.value_null)
            }
        }
    }
}
