package com.ralrito.speedtest.smarttest.views.main.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import repository.SpeedTestRepository
import speedtest.history.SpeedTestDao
import speedtest.history.SpeedTestEntity
import kotlinx.coroutines.launch
import speedtest.HistoryState

/**
 * Reads the DAO through repository.dao, cast to SpeedTestDao, so this depends on the repository
 * holding that type.
 */
class HistoryViewModel(
    private val repository: SpeedTestRepository
) : BaseViewModel() {

    private val _history = MutableLiveData<HistoryState>()
    val history: MutableLiveData<HistoryState> = _history

    fun getAllSpeedTest() {
        val tests =  ArrayList<SpeedTestEntity>()
        tests.clear()

        viewModelScope.launch {
            // A failing query or cast cancels this coroutine and leaves history without a value.
            val result = (repository.dao as SpeedTestDao).getAll()

            tests.addAll(result)
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _history.value = HistoryState(tests)

        }
    }
}
