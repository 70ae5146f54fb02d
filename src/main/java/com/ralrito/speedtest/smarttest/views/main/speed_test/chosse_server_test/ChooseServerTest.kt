/*
 * Lets the user pick a speed-test server from a searchable list and returns the pick to the caller
 * as an activity result. showLoadingDialog asks SpeedTestViewModel to refresh servers, creates the
 * adapter and shows a loader dialog kept in LoaderDialogHolder. observerData collects the view
 * model's server state through ServersCollector, which fills servers and the adapter and then
 * dismisses the loader. Typing in the search box filters servers by sponsor, and tapping an item
 * returns that server.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test

import adapters.ServerAdapter
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.github.ybq.android.spinkit.SpinKitView
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import app.binding2.ServerSearchBaseBinding
import drawable.ProgressDrawable
import kotlinx.coroutines.launch
import listener.BackClickListener
import listener.DialogKeyListener
import pk.farimarwat.speedtest.models.STServer

class ChooseServerTest : BaseActivity<ServerSearchBaseBinding>() {

    /**
     * Full list from the last successful load; the search filter always reads from this, not from
     * the adapter, so clearing the query brings back every server. Null until a Success result
     * arrives.
     */
    var servers: MutableList<STServer>? = null
    lateinit var serverAdapter: ServerAdapter

    override fun getLayoutId(): Int = R.layout.choose_server_test

    private val viewModel: SpeedTestViewModel by ViewModelLazy(
        SpeedTestViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        CreationExtrasProvider(this)
    )


    override fun showLoadingDialog() {
        viewModel.refreshServers()

        // Created here rather than in setupViews because setupViews sets onItemClick on it;
        // reading the lateinit field before this assignment throws.
        serverAdapter = ServerAdapter()

        // Any failure while building the loader is only printed, so the screen carries on without
        // a loader.
        try {
            val layoutInflater = LayoutInflater.from(this@ChooseServerTest)
            val dialogView = layoutInflater.inflate(R.layout.loader_dialog, null)
            val loaderDialog = AlertDialog.Builder(this@ChooseServerTest).create()
            // Kept in LoaderDialogHolder so ServersCollector can dismiss the loader once servers arrive or
            // loading ends.
            LoaderDialogHolder.dialog = loaderDialog
            LoaderDialogHolder.dialog?.setCanceledOnTouchOutside(false)
            LoaderDialogHolder.dialog?.setView(dialogView)
            LoaderDialogHolder.dialog?.show()
            LoaderDialogHolder.dialog?.setOnKeyListener(DialogKeyListener(this))
            val window = LoaderDialogHolder.dialog?.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val progressView = LoaderDialogHolder.dialog?.findViewById<SpinKitView>(R.id.progressCircularLoading)
            progressView?.indeterminateDrawable = ProgressDrawable()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun setupViews() {
        mBinding.backButton.setOnClickListener(BackClickListener(this, 1))
        //set up adapter cho serverlist
        serverAdapter.onItemClick = { server ->
            returnChosenServer(server)

        }

        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()

                // Runs on every edit; for example the query "NET" keeps a server whose sponsor is
                // "FastNet" since both sides are lowercased, and an empty query keeps all servers.
                val filteredList = getFilteredList(query)
                updateList(filteredList)
            }

        })
    }

    override fun observerData() {
        lifecycleScope.launch {
            viewModel.serverState().collect(ServersCollector(this@ChooseServerTest))
        }
    }

    private fun getFilteredList(query: String): List<STServer> {
        val filteredList = mutableListOf<STServer>()
        servers?.forEach { server ->
            if (server.sponsor!!.lowercase().contains(query.lowercase())) {
                filteredList.add(server)
            }
        }
        return filteredList
    }

    /**
     * Replaces the adapter's contents in place and redraws the whole list.
     */
    private fun updateList(list: List<STServer>) {
        serverAdapter.items.clear()
        serverAdapter.items.addAll(list)
        serverAdapter.notifyDataSetChanged()
    }

    /**
     * Puts the server under "SERVER_CHOOSE" and a tag naming this screen under "ACTIVITY_RESULT",
     * then closes with RESULT_OK.
     */
    private fun returnChosenServer(server: STServer) {
        val resultIntent = Intent().apply {
            putExtra("SERVER_CHOOSE", server)
            putExtra("ACTIVITY_RESULT", "CHOOSE_SERVER_ACTIVITY")
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

}
