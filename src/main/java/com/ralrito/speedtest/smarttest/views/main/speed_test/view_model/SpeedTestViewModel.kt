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

import repository.SpeedTestRepository as Repository

import app.speedtest.TestDownloader
import app.speedtest.UploadRequest
import app.speedtest.startDownload

import kotlinx.coroutines.flow.MutableStateFlow as h_2
import kotlinx.coroutines.flow.MutableStateFlow as k

import ping.PingState

import speedtest.startUploadTest

import state.TestState as SpeedTestState

class SpeedTestViewModel(val repository: Repository) : BaseViewModel() {
    var downloadMbps = 0.0
    var uploadMbps = 0.0
    var speedTest: UploadRequest? = null
    var uploadTest: TestDownloader? = null

    val pingState: h_2<PingState> by lazy {
        k(PingState.Initial)
    }
    val testState: h_2<SpeedTestState> by lazy {
        k(SpeedTestState.Idle)
    }
    val speedValue: h_2<Double> by  lazy {
        k(0.0)
    }
    var sampleCount = 12
    val phaseState: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }
    val stageLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    val samples = ArrayList<Double>()

     val historyLiveData: MutableLiveData<Entry?> by lazy {
        MutableLiveData()
     }
     val resultLiveData: MutableLiveData<Entry?> by lazy {
        MutableLiveData()
     }
     val errorMessage = MutableLiveData<String?>()
     val plan = "premium"

     var retryCount = 2

     val jitterState: h_2<Int> by lazy {
        k(0)
    }
     val packetLossState : h_2<Int> by lazy {
        k(0)
     }

     /**
      * Runs RunSpeedTestCoroutine against viewModelScope, so the work is tied to this view model's
      * lifetime.
      */
     fun startMeasurement() {
        fetchServers()
    }


    fun testUpload(progress: Int, message: String) {
        viewModelScope.launch {
            startUploadTest(
                message,
                this@SpeedTestViewModel,
                progress
            )
        }
    }


    /** The unit the results are shown in: "MBPS", "MBS" or "KBS" (Settings' KEY_SPEED). */
    val speedUnit = MutableLiveData<String>()

    /** The speed-test provider (the user's ISP) of the last server list. */
    val provider = MutableLiveData<STProvider?>()

    private val servers = k<ServerResult>(ServerResult.Empty)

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
        jitterState.value = 0
        uploadMbps = 0.0
        testState.value = SpeedTestState.Idle
    }

    /** Downloads from [baseUrl] for [sampleCount] seconds on 1, 4 or 10 connections, as the upload does. */
    fun testDownload(wifiState: Int, baseUrl: String, counter: Int) {
        val threads = if (retryCount == 1) 1 else if (retryCount == 2) 4 else 10
        val downloader = TestDownloader(baseUrl, threads, sampleCount)
        uploadTest = downloader
        downloader.listener = object : TestDownloader.DownloadListener {
            override fun onStart() {
                testState.value = SpeedTestState.Running(true, "download")
            }

            override fun onProgress(speed: Double, elapsed: Double) {
                speedValue.value = speed
                samples += speed
                downloadMbps = speed
                historyLiveData.postValue(Entry((elapsed * 1000).toFloat(), speed.toFloat()))
            }

            override fun onComplete(finalSpeed: Double) {
                if (!TestDownloader.finished) testState.value = SpeedTestState.Finished("download")
            }

            override fun onError(msg: String) {
                // Every connection of a failing server reports; the first one moves the test on.
                downloader.listener = null
                testState.value = SpeedTestState.ChangeServer(true)
            }
        }
        viewModelScope.launch(Dispatchers.IO) { downloader.startDownload(wifiState) }
    }

    // Stops running tests and detaches their listeners.
    fun resetTest() {
        // Reading testState here creates the lazy holder if nothing has observed it yet, so
        // resetting is valid before any test ran.
        testState.value = SpeedTestState.Cancelled
        if (uploadTest != null) {
            // isStopped is set on the class, not on uploadTest, so it affects every
            // TestDownloader; it is set only when uploadTest exists.
            TestDownloader.isStopped = true
        }
        if (speedTest != null) {
            speedTest!!.callback = null
            UploadRequest.active = true
        }
        if (uploadTest != null) {
            TestDownloader.isStopped = true
        }
        uploadTest?.listener = null
    }

    override fun onCleared() {
        super.onCleared()
        // Called after super.onCleared(), so running tests stop and lose their listeners when the
        // view model is destroyed.
        resetTest()
    }

}
