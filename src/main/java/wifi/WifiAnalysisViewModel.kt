package wifi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of a Wi-Fi scan for WifiAnalysisFragment. */
class WifiAnalysisViewModel : ViewModel() {
    enum class Status { SUCCESS, ERROR }

    class ScanResult(val status: Status, val message: String?)

    val scanResult = MutableLiveData<ScanResult>()
}
