package speedtest.status

import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment
import lifecycleutil.runWithLifecycle

suspend fun SpeedTestFragment.collectTestingStatus3() {
    viewLifecycleOwner.runWithLifecycle {
        viewModel.jitterState.collect { jitterState ->
            if (jitterState != 0) {
                binding.tvNumberPing.text = jitterState.toString()
                retryCount = jitterState
                binding.tvNumberPing.clearAnimation()
            } else {
                binding.tvNumberPing.text = getString(com.ralrito.speedtest.smarttest.R.string.value_null)
            }
        }
    }
}
