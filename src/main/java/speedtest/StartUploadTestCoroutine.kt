package speedtest

import android.util.Log
import app.speedtest.UploadContextElement
import app.speedtest.UploadRequest
import com.github.mikephil.charting.data.Entry as ChartEntry
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.TestState

suspend fun startUploadTest(
    uuid: String,
    viewModel: SpeedTestViewModel,
    speedTestSocketServer: Int
) {
    // Cancelling the caller during this 2000 ms wait means the upload never starts.
    kotlinx.coroutines.delay(2000)
    viewModel.speedTest = UploadRequest(
        UploadRequest.UploadRequestBuilder(uuid + "upload.php").apply {
            listener = object : UploadRequest.UploadListener {
                override fun onStart() {
                    viewModel.testState.value = TestState.Running(true, "upload")
                }

                override fun onUploadProgress(speed: Double, mbps: Double) {
                    Log.e("SpeedTest", "upload : $speed")
                    viewModel.speedValue.value = speed
                    viewModel.resultLiveData.postValue(null)
                    val lastData = viewModel.uploadMbps
                    viewModel.uploadMbps = mbps
                    // A point is added only when mbps rises, so x values increase; 2.5 mbps gives
                    // x = 2500f.
                    if (viewModel.uploadMbps > lastData) {
                        viewModel.resultLiveData.postValue(
                            ChartEntry(
                                (viewModel.uploadMbps * 1000).toFloat(),
                                speed.toFloat()
                            )
                        )
                    }
                }

                override fun onUploadComplete() {
                    viewModel.testState.value = TestState.Completed("upload")
                }

                override fun onError(msg: String) {
                    viewModel.testState.value = TestState.Failed(msg)
                    Log.e("SpeedTest", "errGetUpload : $msg")
                }
            }
            count = viewModel.sampleCount
            // retryCount 1 gives 1 retry, 2 gives 4, and any other value gives 10.
            maxRetries = if (viewModel.retryCount == 1) {
                1
            } else {
                if (viewModel.retryCount == 2) {
                    4
                } else {
                    10
                }
            }
        }
    )
    viewModel.speedTest?.let { request ->
        UploadRequest.active = false
        val contextElement = UploadContextElement(request)
        // This new scope is not the caller's, so the upload outlives this function and is not
        // cancelled with it.
        CoroutineScope(Dispatchers.IO + contextElement).launch {
            request.startUpload(speedTestSocketServer)
        }
    }
}
