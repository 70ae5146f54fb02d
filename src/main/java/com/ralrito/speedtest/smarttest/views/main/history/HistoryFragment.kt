/*
 * Shows saved speed tests as a list grouped under day headers and lets the user open, share or
 * delete a test. setupList asks the history view model to load the tests and wires the adapter
 * callbacks, and observeHistory rebuilds the grouped rows each time the history LiveData reports
 * success. A delete goes through the speed test view model and then reloads the history, and
 * onResume reloads it too. The row whose delete panel is open is tracked both here and in
 * NetworkUtils.leftPanel/rightPanel, and onPause and onDestroy close that panel again.
 */
package com.ralrito.speedtest.smarttest.views.main.history

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import speedtest.deleteSpeedTest
import ads.AdManager
import ui.history.HistoryAdapter
import base.BaseFragment
import base.SpeedTestComparator
import common.Resource
import app.binding2.FragmentHistoryBinding
import dialog.DeleteDialog
import app.ad.view.NetworkUtils
import com.ralrito.speedtest.smarttest.R
import speedtest.history.HistoryEntity
import speedtest.history.SpeedTestEntity
import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity
import com.ralrito.speedtest.smarttest.views.main.history.viewmodel.HistoryViewModel
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {

    /**
     * Assigned in setupList; observeHistory writes to its items, so setupList has to run before
     * any history result arrives.
     */
    private lateinit var historyAdapter: HistoryAdapter

    /**
     * Delete and main panels of the row last long-pressed, null until the first long press; the
     * lifecycle methods use them to close the panel.
     */
    private var deleteLayout: LinearLayout? = null
    private var mainLayout: LinearLayout? = null

    private val historyViewModel: HistoryViewModel by viewModels()
    private val speedTestViewModel: SpeedTestViewModel by viewModels()
    /**
     * Flat rows handed to the adapter: each header entry (null test) is followed by the entries of
     * that day.
     */
    private var historyItems = arrayListOf<HistoryEntity>()
    private var dateHeaders = arrayListOf<String>()

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_history

    override fun setupList() {
        // Starts the load here; the result comes back through the history LiveData that
        // observeHistory watches.
        historyViewModel.getAllSpeedTest()
        historyAdapter = HistoryAdapter()
        // Sends the tapped test's measurements and ids to the details screen with SEE_DETAILS set
        // to true, and loads native ads before starting it.
        historyAdapter.onRowClick = {
            Intent(requireActivity(), DetailsTestingActivity::class.java).apply {
                putExtra("DOWNLOAD_SPEED", it.downLoadSpeed)
                putExtra("UPLOAD_SPEED", it.upLoadSpeed)
                putExtra("PING", it.ping)
                putExtra("JITTER", it.jitter)
                putExtra("NAME_HOST", it.nameHost)
                putExtra("NAME_WIFI", it.name)
                putExtra("IP_INTERNAL", it.ipInternal)
                putExtra("IP_OUTSIDE", it.ipOutSide)
                putExtra("SEE_DETAILS", true)
                putExtra("ID_HISTORY_ENTITY", it.id)
                putExtra("TYPE_SPEED_TEST", it.type)
                putExtra("VALUE_PROGRESS", it.valueProgress)
            }.also { intent ->
                AdManager.loadNativeAds(requireActivity())
                startActivity(intent)
            }
        }
        // Only one row at a time shows its delete panel: reset the previously opened one
        historyAdapter.onRowLongClick = { deletePanel, mainPanel ->
            NetworkUtils.leftPanel?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_history)

            mainPanel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_server)
            NetworkUtils.rightPanel?.visibility = View.GONE
            deletePanel.visibility = View.VISIBLE

            NetworkUtils.rightPanel = deletePanel
            NetworkUtils.leftPanel = mainPanel
            deleteLayout = deletePanel
            mainLayout = mainPanel
        }

        // The lambda given to DeleteDialog deletes the row's test in the speed test view model's
        // scope and then reloads the history.
        historyAdapter.onDeleteClick = {
            val deleteDialog = DeleteDialog(requireContext()) {
                speedTestViewModel.viewModelScope.launch {
                    deleteSpeedTest(speedTestViewModel, it)
                    // Reloads once the row is gone, so the list reflects the deletion.
                    historyViewModel.getAllSpeedTest()
                }
            }
            deleteDialog.show()
        }
        // Shares the test as plain text through a chooser, filling the string resource with name,
        // ping, download and upload in that order.
        historyAdapter.onShareClick = {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    getString(
                        R.string.share_value_speed_test,
                        it.name,
                        it.ping,
                        it.downLoadSpeed,
                        it.upLoadSpeed
                    )
                )
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
            startActivity(shareIntent)
        }
        binding.list.apply {
            adapter = historyAdapter
            setHasFixedSize(true)
        }

    }

    override fun observeHistory() {
        historyViewModel.history.observe(viewLifecycleOwner) {
            when (it.status) {
                // LOADING and ERROR change nothing, so the list keeps whatever rows it last
                // showed.
                Resource.LOADING -> {
                }
                Resource.SUCCESS -> {
                    // The cast requires the data to be an ArrayList of SpeedTestEntity; any other
                    // list type throws ClassCastException.
                    val tests = it.data as ArrayList<SpeedTestEntity>
                    // Cleared on each success because this runs again after every reload from
                    // onResume or a delete; without it rows would be duplicated.
                    dateHeaders.clear()
                    historyItems.clear()
                    if (tests.size > 1) {
                        tests.sortWith(SpeedTestComparator())
                    }
                    // Collect the distinct days of the tests as section headers
                    for (item in tests) {
                        val dayFormat = SimpleDateFormat("EEEE dd MMM, yyyy")
                        val calendar = Calendar.getInstance()
                        // A test with a null created time keeps the calendar at the current
                        // moment, so it is grouped under today's header.
                        if (item.created != null) calendar.timeInMillis = item.created!!
                        // The contains check keeps each day once, in the order the days first
                        // appear in the sorted tests.
                        if (!dateHeaders.contains(dayFormat.format(calendar.time)))
                            dateHeaders.add(dayFormat.format(calendar.time))
                    }
                    // Example: sorted tests on days A, A, B give headers [A, B], which become [B,
                    // A].
                    dateHeaders.reverse()
                    // The tests of each day likewise come newest first.
                    tests.reverse()
                    // Each header is followed by the tests of that day
                    for (i in 0 until dateHeaders.size) {
                        historyItems.add(
                            HistoryEntity(
                                dateHeaders[i],
                                null
                            )
                        )
                        for (item in tests) {
                            val dayFormat = SimpleDateFormat("EEEE dd MMM, yyyy")
                            val calendar = Calendar.getInstance()
                            if (item.created != null) calendar.timeInMillis = item.created!!
                            val day = dayFormat.format(calendar.time)
                            if (day == dateHeaders[i]) {
                                historyItems.add(
                                    HistoryEntity(
                                        dateHeaders[i],
                                        item
                                    )
                                )
                            }
                        }
                    }
                    // The adapter's rows are replaced wholesale, so notifyDataSetChanged redraws
                    // the entire list.
                    historyAdapter.items.clear()
                    historyAdapter.items.addAll(historyItems)
                    historyAdapter.notifyDataSetChanged()
                    // Sets the view cache size to the number of tests, not counting the header
                    // rows.
                    binding.list.setItemViewCacheSize(tests.size)
                }
                Resource.ERROR -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the open delete panel and clears the shared NetworkUtils references so they no
        // longer hold this fragment's views.
        deleteLayout?.visibility = View.GONE
        mainLayout?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_history)
        NetworkUtils.leftPanel = null
        NetworkUtils.rightPanel = null
    }

    override fun onPause() {
        super.onPause()
        // Closes the open panel but keeps the NetworkUtils references, so the next long press
        // still resets that row.
        deleteLayout?.visibility = View.GONE
        mainLayout?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_item_history)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the list picks up tests saved while this fragment was not
        // visible.
        historyViewModel.getAllSpeedTest()
    }
}
