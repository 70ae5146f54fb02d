package com.ralrito.speedtest.smarttest.views.main.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import repository.SpeedTestRepository
import speedtest.history.SpeedTestEntity
import kotlinx.coroutines.launch
import speedtest.HistoryState

/** The history tab's data: every saved test, read through the repository's DAO. */
class HistoryViewModel(
    private val repository: SpeedTestRepository
) : BaseViewModel() {

    private val _history = MutableLiveData<HistoryState>()
    val history: MutableLiveData<HistoryState> = _history

    fun getAllSpeedTest() {
        val tests =  ArrayList<SpeedTestEntity>()

        viewModelScope.launch {
            // A failing query cancels this coroutine and leaves history without a value.
            val result = repository.dao.getAll()

            tests.addAll(result)
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _history.value = HistoryState(tests)

        }
    }
}
