/*
 * Runs an upload speed test. After a pause, it builds an UploadRequest for upload.php under the
 * base URL. The request's listener writes state, live speed and chart points into the view model.
 * The request is then saved on the view model and started on an IO coroutine.
 */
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
    baseUrl: String,
    viewModel: SpeedTestViewModel,
    wifiState: Int
) {
    // The delay is cancellable, so cancelling the caller during these 2 seconds means no request
    // is built.
    kotlinx.coroutines.delay(2000)
    viewModel.uploadRequest = UploadRequest(
        UploadRequest.UploadRequestBuilder(baseUrl + "upload.php").apply {
            listener = object : UploadRequest.UploadListener {
                override fun onStart() {
                    viewModel.testState.value = TestState.Running(true, "upload")
                }

                override fun onUploadProgress(speed: Double, elapsed: Double) {
                    Log.e("SpeedTest", "upload : $speed")
                    viewModel.speedValue.value = speed
                    // Null is posted on every progress callback, and a point follows only when
                    // elapsed time has grown.
                    viewModel.uploadChartEntry.postValue(null)
                    // The previous elapsed time is kept before it is overwritten, so the check
                    // below compares the old value with the new one.
                    val lastElapsed = viewModel.uploadElapsed
                    viewModel.uploadElapsed = elapsed
                    // A point is added only when the elapsed time rises, so x values increase; 2.5 s
                    // gives x = 2500f.
                    if (viewModel.uploadElapsed > lastElapsed) {
                        viewModel.uploadChartEntry.postValue(
                            ChartEntry(
                                (viewModel.uploadElapsed * 1000).toFloat(),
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
            duration = viewModel.testDuration
            // connectionLevel 1 gives 1 connection, 2 gives 4, and any other value gives 10.
            threadCount = if (viewModel.connectionLevel == 1) {
                1
            } else {
                if (viewModel.connectionLevel == 2) {
                    4
                } else {
                    10
                }
            }
        }
    )
    // The shared UploadRequest.stopped flag is reset just before launching.
    viewModel.uploadRequest?.let { request ->
        UploadRequest.stopped = false
        val contextElement = UploadContextElement(request)
        // A new scope is created here, so the upload is not tied to the caller's lifetime. This
        // function returns without waiting for startUpload to finish.
        CoroutineScope(Dispatchers.IO + contextElement).launch {
            request.startUpload(wifiState)
        }
    }
}
