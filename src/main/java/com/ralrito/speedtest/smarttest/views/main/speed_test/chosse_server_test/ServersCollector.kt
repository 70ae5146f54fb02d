package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import androidx.activity.k
import kotlinx.coroutines.flow.FlowCollector
import pk.a
import pk.farimarwat.speedtest.models.STServer

class ServersCollector(private val test: ChooseServerTest): FlowCollector<a> {
    override suspend fun emit(value: a) {
        when (value) {
            is a.b -> {

            }

            is a.a -> {
                // Dismissed only while showing, then cleared so the activity is not held and no
                // second dismiss follows.
                if (k.n != null && k.n!!.isShowing) {
                    k.n?.dismiss()
                    k.n = null
                }

            }

            is a.c -> {
                // The full list is kept for search filtering; the cast assumes a mutable list.
                test.servers = value.a as MutableList<STServer>

                with(test.mBinding) {
                    serverList.apply {
                        adapter = test.serverAdapter
                        setHasFixedSize(true)
                    }

                    test.serverAdapter.items.clear()
                    test.serverAdapter.items.addAll(value.a)
                    test.serverAdapter.notifyDataSetChanged()
                }

                if (k.n != null && k.n!!.isShowing) {
                    k.n?.dismiss()
                    k.n = null
                }

            }
        }
    }

}
