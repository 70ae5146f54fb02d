package com.ralrito.speedtest.smarttest.views.main.speed_test.view_model

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel

import repository.SpeedTestRepository as Repository

import app.speedtest.TestDownloader
import app.speedtest.UploadRequest

import g.a

import lj.h_2
import lj.k

import ping.PingState

import speedtest.RunSpeedTestCoroutine
import speedtest.StartUploadTestCoroutine

import state.SpeedTestState

class SpeedTestViewModel(val repository: Repository) : BaseViewModel() {
    var downloadMbps = 0.0
    var uploadMbps = 0.0
    var speedTest: UploadRequest? = null
    var uploadTest: TestDownloader? = null

    val pingState: h_2<PingState> by lazy {
        k(PingState.Initial)
    }
    val testState: h_2<SpeedTestState> by lazy {
        k(SpeedTestState.Idle(false, ""))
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

    private val samples = ArrayList<Double>()

     val historyLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
     }
     val resultLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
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
        a.c1(viewModelScope, null, RunSpeedTestCoroutine(this, null), 3)
    }


    fun reportProgress(progress: Int, message: String) {
        a.c1(
            viewModelScope,
            null,
            StartUploadTestCoroutine(
                message,
                this,
                progress,
                null
            ),
            3
        )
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
