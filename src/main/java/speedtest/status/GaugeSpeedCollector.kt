/*
 * Moves the speed gauge to each value from the view model's speed stream while the fragment's view
 * lifecycle is active.
 */
package speedtest.status

import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment
import lifecycleutil.runWithLifecycle
import state.TestState

suspend fun SpeedTestFragment.collectGaugeSpeed() {
    viewLifecycleOwner.runWithLifecycle {
        viewModel.speedValue.collect { speed ->
            // The gauge only follows the speed while a test is running
            when (val value = viewModel.testState.value) {
                is TestState.Running -> {
                    // A Running state whose running flag is false leaves the gauge at its last
                    // value, as do all states other than Running.
                    if (value.running) {
                        binding.speedView.setProgress(speed.toFloat())
                    }
                }

                else -> {

                }
            }
        }
    }
}
