package speedtest.status

import android.util.Log
import com.farimarwat.supergaugeview.SuperGaugeView
import com.github.mikephil.charting.data.LineDataSet
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment
import kotlinx.coroutines.launch
import viewutil.animatePingForever

class SpeedTestStartCallback(
    private val fragment: SpeedTestFragment
) : SuperGaugeView.GaugeListener {

    /**
     * Once the gauge is ready, clears chart data sets 1 and 2 and the three labels, then launches
     * ping and measurement.
     */
    override fun onGaugePrepared(prepared: Boolean) {
        fragment.apply {
            binding.lineChartStrength.let {
                var dataSet = it.data.getDataSetByIndex(1)
                (dataSet as LineDataSet).values = arrayListOf()

                dataSet = it.data.getDataSetByIndex(2)
                (dataSet as LineDataSet).values = arrayListOf()
            }

            // Reset before starting
            binding.tvNumberDownload.text = getString(R.string.value_null)
            binding.tvNumberUpload.text = getString(R.string.value_null)
            binding.tvNumberPing.text = getString(R.string.value_null)


            // Trimmed before the host is taken, so ping and measurement both use the shortened
            // URL.
            serverUrl = SpeedTestFragment.removeLastPathSegment(serverUrl)


            Log.e("TAG", "startSpeedTest: $serverUrl")


            // Host part of the URL, without scheme, path and port
            val addressPingHost = serverUrl.split("/".toRegex())[2].split(":".toRegex())[0]

            viewModel.apply {
                // Ping and speed measurement run concurrently in separate coroutines.
                scope.launch {
                    pingHost(
                        addressPingHost, this@apply
                    )
                }
                scope.launch {
                    measureSpeed(
                        this@apply, serverUrl, wifiState, serverIndex
                    )
                }
            }
            // Keeps running until collectPing receives a non-zero ping.
            binding.tvNumberPing.animatePingForever()
        }
    }

    override fun onProgress(progress: Float) {

    }

    override fun onStartPreparing() {
    }

}
