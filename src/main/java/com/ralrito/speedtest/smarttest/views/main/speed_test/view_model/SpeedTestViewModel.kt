package com.ralrito.speedtest.smarttest.views.main.speed_test.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pk.farimarwat.speedtest.ServerStatusListener
import pk.farimarwat.speedtest.Servers
import pk.farimarwat.speedtest.models.STProvider
import pk.farimarwat.speedtest.models.ServersResponse
import state.ServerResult

import base.BaseViewModel

import repository.SpeedTestRepository

import app.speedtest.TestDownloader
import app.speedtest.UploadRequest
import app.speedtest.startDownload

import kotlinx.coroutines.flow.MutableStateFlow

import ping.PingState

import speedtest.startUploadTest

import state.TestState

class SpeedTestViewModel(val repository: SpeedTestRepository) : BaseViewModel() {
    var downloadMbps = 0.0
    var uploadElapsed = 0.0
    var uploadRequest: UploadRequest? = null
    var testDownloader: TestDownloader? = null

    val pingState: MutableStateFlow<PingState> by lazy {
        MutableStateFlow(PingState.Initial)
    }
    val testState: MutableStateFlow<TestState> by lazy {
        MutableStateFlow(TestState.Idle)
    }
    val speedValue: MutableStateFlow<Double> by  lazy {
        MutableStateFlow(0.0)
    }
    var testDuration = 12
    val phaseState: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }
    val stageLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    val samples = ArrayList<Double>()

     val downloadChartEntry: MutableLiveData<Entry?> by lazy {
        MutableLiveData()
     }
     val uploadChartEntry: MutableLiveData<Entry?> by lazy {
        MutableLiveData()
     }
     val errorMessage = MutableLiveData<String?>()
     val plan = "premium"

     /** Parallel connections of a test: 1 gives 1, 2 gives 4 and any other value 10. */
     var connectionLevel = 2

     val pingValue: MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
    }
     val packetLossState : MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
     }

     /** Fetches the provider and the server list again. */
     fun refreshServers() {
        fetchServers()
    }


    fun testUpload(wifiState: Int, baseUrl: String) {
        viewModelScope.launch {
            startUploadTest(
                baseUrl,
                this@SpeedTestViewModel,
                wifiState
            )
        }
    }


    /** The unit the results are shown in: "MBPS", "MBS" or "KBS" (Settings' KEY_SPEED). */
    val speedUnit = MutableLiveData<String>()

    /** The speed-test provider (the user's ISP) of the last server list. */
    val provider = MutableLiveData<STProvider?>()

    private val servers = MutableStateFlow<ServerResult>(ServerResult.Empty)

    /** The server list's state: loading, the servers, or an error. */
    fun serverState(): StateFlow<ServerResult> = servers

    val scope: CoroutineScope get() = viewModelScope

    /** Fetches the provider and the server list. */
    fun fetchServers() {
        Servers.Builder().setServerType(plan).build().listServers(object : ServerStatusListener {
            override fun onLoading() {
                servers.value = ServerResult.Loading
            }

            override fun onSuccess(response: ServersResponse) {
                provider.value = response.provider
                servers.value = if (response.servers.isEmpty()) ServerResult.Empty else ServerResult.Success(response.servers)
            }

            override fun onError(message: String) {
                servers.value = ServerResult.Error
            }
        })
    }

    /** Clears the last run's measurements before a new test. */
    fun startSpeedTest() {
        samples.clear()
        speedValue.value = 0.0
        pingValue.value = 0
        uploadElapsed = 0.0
        testState.value = TestState.Idle
    }

    /** Downloads from [baseUrl] for [testDuration] seconds on 1, 4 or 10 connections, as the upload does. */
    fun testDownload(wifiState: Int, baseUrl: String, serverIndex: Int) {
        val threads = if (connectionLevel == 1) 1 else if (connectionLevel == 2) 4 else 10
        val downloader = TestDownloader(baseUrl, threads, testDuration)
        testDownloader = downloader
        downloader.listener = object : TestDownloader.DownloadListener {
            override fun onStart() {
                testState.value = TestState.Running(true, "download")
            }

            override fun onProgress(speed: Double, elapsed: Double) {
                speedValue.value = speed
                samples += speed
                downloadMbps = speed
                downloadChartEntry.postValue(Entry((elapsed * 1000).toFloat(), speed.toFloat()))
            }

            override fun onComplete(finalSpeed: Double) {
                if (!TestDownloader.finished) testState.value = TestState.Finished("download")
            }

            override fun onError(msg: String) {
                // Every connection of a failing server reports; the first one moves the test on.
                downloader.listener = null
                testState.value = TestState.ChangeServer(true)
            }
        }
        viewModelScope.launch(Dispatchers.IO) { downloader.startDownload(wifiState) }
    }

    // Stops running tests and detaches their listeners.
    fun resetTest() {
        // Reading testState here creates the lazy holder if nothing has observed it yet, so
        // resetting is valid before any test ran.
        testState.value = TestState.Cancelled
        if (testDownloader != null) {
            // finished is set on the class, not on testDownloader, so it affects every
            // TestDownloader; it is set only when testDownloader exists.
            TestDownloader.finished = true
        }
        if (uploadRequest != null) {
            uploadRequest!!.callback = null
            UploadRequest.stopped = true
        }
        if (testDownloader != null) {
            TestDownloader.finished = true
        }
        testDownloader?.listener = null
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared(), so running tests stop and lose their listeners when the
        // view model is destroyed.
        resetTest()
    }

}
