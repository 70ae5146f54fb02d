/*
 * Shows the Wi-Fi analysis layout and logs error statuses of the scan result it reads from a view
 * model shared across its activity.
 */
package com.ralrito.speedtest.smarttest.views.main.wifi_analysis

import android.util.Log

import androidx.fragment.app.activityViewModels

import com.ralrito.speedtest.smarttest.R

import wifi.WifiAnalysisViewModel

import base.BaseFragment

import app.binding2.BaseSingleViewBinding

class WifiAnalysisFragment : BaseFragment<BaseSingleViewBinding>() {

    companion object {
        const val TAG = "TAG"
    }


    private val viewModel by activityViewModels<WifiAnalysisViewModel>()
    override fun getLayoutId() = R.layout.fragment_wifi_analysis

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; statuses
        // other than ERROR do nothing.
        viewModel.scanResult.observe(viewLifecycleOwner) {
            when (it.status) {
                WifiAnalysisViewModel.Status.ERROR -> {
                    Log.e(TAG, it.message.toString())
                }
                else -> {}
            }

        }
    }

}
