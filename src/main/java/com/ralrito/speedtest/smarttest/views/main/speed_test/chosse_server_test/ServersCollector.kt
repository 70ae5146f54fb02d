/*
 * Turns each ServerResult from the view model into updates on ChooseServerTest. Loading changes
 * nothing, Error and Empty only close the loader, and Success stores the servers, attaches and
 * refills the adapter, then closes the loader.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import kotlinx.coroutines.flow.FlowCollector
import state.ServerResult
import pk.farimarwat.speedtest.models.STServer

class ServersCollector(private val activity: ChooseServerTest): FlowCollector<ServerResult> {
    override suspend fun emit(value: ServerResult) {
        when (value) {
            is ServerResult.Loading -> {

            }

            ServerResult.Error, ServerResult.Empty -> {
                // The holder is set to null after dismissing, so later emissions skip this step.
                if (LoaderDialogHolder.dialog != null && LoaderDialogHolder.dialog!!.isShowing) {
                    LoaderDialogHolder.dialog?.dismiss()
                    LoaderDialogHolder.dialog = null
                }

            }

            is ServerResult.Success -> {
                // Kept on the activity as the source for search filtering; the adapter's item list
                // is filled separately below.
                activity.servers = value.data as MutableList<STServer>

                with(activity.mBinding) {
                    serverList.apply {
                        adapter = activity.serverAdapter
                        setHasFixedSize(true)
                    }

                    activity.serverAdapter.items.clear()
                    activity.serverAdapter.items.addAll(value.data)
                    activity.serverAdapter.notifyDataSetChanged()
                }

                if (LoaderDialogHolder.dialog != null && LoaderDialogHolder.dialog!!.isShowing) {
                    LoaderDialogHolder.dialog?.dismiss()
                    LoaderDialogHolder.dialog = null
                }

            }
        }
    }

}
