/*
 * Runs the speed test screen: it styles a line chart and a ripple background, shows the server
 * list from SpeedTestViewModel, and starts a test when the start button is tapped. observerData
 * feeds the server state into StateCollector, which picks a default server, and it also launches
 * the status collectors in their own coroutines. A server picked in ChooseServerTest comes back
 * through resultLauncher and handleActivityResult. Two broadcast receivers are registered in
 * onResume and unregistered in onPause, and both can schedule wifiRequestRunnable on the
 * main-thread handler that initView creates.
 */
package com.ralrito.speedtest.smarttest.views.main.speed_test

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.animation.Easing.EasingFunction
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import ads.AdStateListener
import org.greenrobot.eventbus.EventBus
import base.BaseFragment
import speedtest.status.collectGaugeSpeed
import speedtest.status.collectPing
import speedtest.status.collectDownloadChart
import speedtest.status.collectUploadChart
import speedtest.status.TestingStatusCollector
import speedtest.status.SpeedTestStartCallback
import com.ralrito.speedtest.smarttest.views.main.speed_test.chosse_server_test.ChooseServerTest
import common.WifiNetworkCallback
import app.binding2.BaseSpeedTestBinding
import dialogs.LoadingDialog
import speedtest.history.EventBusItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger
import network.InternetConnection
import pk.farimarwat.speedtest.models.STServer
import state.ServerResult

/**
 * Ads reach this screen through AdStateListener; only onAdHidden acts, by emptying the ad
 * container.
 */
class SpeedTestFragment : BaseFragment<BaseSpeedTestBinding>(), AdStateListener {
    val viewModel by viewModels<SpeedTestViewModel>()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set while the no-connection dialog is up, so repeated disconnect broadcasts show it once;
     * onPause and a reconnect clear it.
     */
    var loadingShown = false
    var serverIndex = 0
    /**
     * 0 after a broadcast found Wi-Fi as the active transport, 1 after it found cellular; other
     * transports leave it unchanged.
     */
    var wifiState = 0

    /**
     * Both are assigned in initView, so onStartClicked, which reads them, must not run before it.
     */
    private lateinit var lineDataSets: ArrayList<ILineDataSet>
    private lateinit var lineData: LineData
    /**
     * Entry lists backing the download and upload data sets styled in initView; onStartClicked
     * clears and reseeds them for each test.
     */
    private val downloadEntries: ArrayList<Entry> = ArrayList()
    private val uploadEntries: ArrayList<Entry> = ArrayList()
    private val downloadDataSet = LineDataSet(downloadEntries, "")
    private val uploadDataSet = LineDataSet(uploadEntries, "")
    val speedLabelsAlt = arrayListOf("0", "1k8", "3k75", "5k6", "6k25", "9k5", "11k25", "13k", "15k")
    /**
     * Stays null until a server comes back from the chooser; StateCollector only displays the
     * first server and does not assign it here.
     */
    var selectedServer: STServer? = null
    var servers = arrayListOf<STServer>()
    /**
     * Comes from the chosen server, or from the first listed server while none is chosen.
     */
    var serverUrl = ""
    var providerName = ""
    private var handler: Handler? = null

    // Requests the Wi-Fi network again after a short delay
    private var wifiRequestRunnable: Runnable? = null

    override fun initView() {
        // Bound to the main looper, so the delayed Wi-Fi request runs on the UI thread.
        handler = Handler(Looper.getMainLooper())

        // Each run files a new Wi-Fi transport request, passing WifiNetworkCallback the Wi-Fi
        // manager and this fragment.
        wifiRequestRunnable = Runnable {
            val connectivityManager =
                requireContext().getSystemService(ConnectivityManager::class.java)
            val wifiManager =
                requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()

            connectivityManager.requestNetwork(
                request,
                WifiNetworkCallback(
                    wifiManager,
                    this@SpeedTestFragment
                )
            )
        }
        loadingDialog = LoadingDialog(requireContext(), getString(R.string.check_connection))
        val background = mBinding.animationView
        // The animationRunning flag keeps a second initView from restarting the ripple animator
        // set.
        if (!background.animationRunning) {
            for (rippleView in background.rippleViews) {
                rippleView.visibility = View.VISIBLE
            }
            background.animatorSet.start()
            background.animationRunning = true
        }
        // Any stored value other than the three known units falls back to MBPS, which is also the
        // default when KEY_SPEED is absent.
        when (prefs.getString("KEY_SPEED", "MBPS")) {
            "KBS" -> viewModel.speedUnit.value = "KBS"
            "MBS" -> viewModel.speedUnit.value = "MBS"
            "MBPS" -> viewModel.speedUnit.value = "MBPS"
            else -> viewModel.speedUnit.value = "MBPS"
        }
        // This data set is transparent, so it only fixes the chart's x range, from 0.1 up to
        // testDuration * 1000. For example, a testDuration of 15 reaches 15000, and a negative count
        // collapses the range end to 0.
        val entries: MutableList<Entry> = ArrayList()
        entries.add(Entry(0.1f, 0.1f))
        val rangeEnd: Entry = if (viewModel.testDuration >= 0) {
            Entry((viewModel.testDuration * 1000).toFloat(), 0f)
        } else {
            Entry(0f, 0f)
        }
        entries.add(rangeEnd)
        val dataSet = LineDataSet(entries, "")
        dataSet.setDrawCircles(false)
        dataSet.color =
            ContextCompat.getColor(requireContext(), android.R.color.transparent)
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        dataSet.setDrawValues(false)
        // Download and upload lines get the same styling apart from colour: no point circles, no
        // value labels, smoothed curves and a 2-pixel line.
        downloadDataSet.setDrawCircles(false)
        downloadDataSet.color = ContextCompat.getColor(requireContext(), R.color.download)
        downloadDataSet.setDrawValues(false)
        downloadDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        downloadDataSet.lineWidth = 2f
        uploadDataSet.setDrawCircles(false)
        uploadDataSet.color = ContextCompat.getColor(requireContext(), R.color.upload)
        uploadDataSet.setDrawValues(false)
        uploadDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        uploadDataSet.lineWidth = 2f
        // The order matters: the range set is index 0, download index 1 and upload index 2, and
        // onStartClicked keeps only index 0 when it rebuilds.
        lineDataSets = ArrayList()
        lineDataSets.add(dataSet)
        lineDataSets.add(downloadDataSet)
        lineDataSets.add(uploadDataSet)
        lineData = LineData(lineDataSets)
        mBinding.lineChartStrength.data = lineData
        // Scaling and touch are off, so the chart only displays data and never reacts to gestures.
        mBinding.lineChartStrength.setScaleEnabled(false)
        mBinding.lineChartStrength.setTouchEnabled(false)
        val lineChart = mBinding.lineChartStrength
        lineChart.xAxis.setDrawAxisLine(false)
        lineChart.xAxis.setDrawGridLines(false)
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisRight.setDrawAxisLine(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.xAxis.setDrawLabels(false)
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisRight.setDrawLabels(false)
        val easingFunction: EasingFunction = Easing.EaseInOutQuad
        val duration = 3000
        // Draws the lines in from left to right over 3000 ms, easing in and out.
        lineChart.animateX(duration, easingFunction)
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.setDrawBorders(false)
    }



    override fun observerData() {

        // Maps each unit to a label and divisor: KBS to 0.008, MBS to 8.0, MBPS to 1.0. Any other
        // value keeps the previous label and divisor.
        viewModel.speedUnit.observe(this) { unit ->
            when (unit) {
                "KBS" -> { unitLabel = getString(R.string.kb); unitDivisor = 0.008 }
                "MBS" -> { unitLabel = getString(R.string.mb); unitDivisor = 8.0 }
                "MBPS" -> { unitLabel = getString(R.string.mbps); unitDivisor = 1.0 }
            }
        }
        lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes, collecting the flow
            // again, when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.serverState().collect(StateCollector(this@SpeedTestFragment))
            }
        }
        // These collectors are not tied to repeatOnLifecycle; each runs until the fragment's
        // lifecycleScope is cancelled.
        lifecycleScope.launch { TestingStatusCollector(this@SpeedTestFragment)() }
        lifecycleScope.launch { collectGaugeSpeed() }
        lifecycleScope.launch { collectPing() }
        lifecycleScope.launch { collectDownloadChart() }
        lifecycleScope.launch { collectUploadChart() }
    }

    private fun onChooseServerClicked() {
        resultLauncher.launch(Intent(requireActivity(), ChooseServerTest::class.java))
    }

    companion object Helpers {
        const val initialValue = 0
        /**
         * Handles every result from resultLauncher. A result that is not RESULT_OK or has no
         * intent is ignored, and so is an unknown ACTIVITY_RESULT value.
         */
        fun handleActivityResult(
            fragment: SpeedTestFragment,
            result: ActivityResult
        ) {
            if (result.resultCode != Activity.RESULT_OK) return
            val resultData = result.data ?: return
            when (resultData.getStringExtra("ACTIVITY_RESULT")) {
                "CHOOSE_SERVER_ACTIVITY" -> {
                    // API 33 and up read the server with the typed getParcelableExtra; older
                    // versions use the untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        resultData.getParcelableExtra(
                            "SERVER_CHOOSE",
                            STServer::class.java
                        )
                    } else {
                        resultData.getParcelableExtra<STServer>("SERVER_CHOOSE")
                    }.also {
                        // The selection is replaced even when the extra is missing, so a null
                        // clears the earlier choice without changing the labels.
                        fragment.selectedServer = it
                        it?.also {
                            fragment.mBinding.tvTestServer.visibility = View.VISIBLE
                            fragment.mBinding.tvTestServer.text = it.sponsor
                            fragment.serverUrl = fragment.selectedServer!!.url.toString()
                            fragment.mBinding.tvAddressServer.text =
                                fragment.selectedServer!!.name
                        }
                    }
                }

                "DETAILS_ACTIVITY" -> {
                    // Coming back from the details screen resets the phase and blanks both result
                    // numbers with the value_null text.
                    fragment.viewModel.phaseState.value = 0
                    fragment.mBinding.tvNumberUpload.text =
                        fragment.getString(R.string.value_null)
                    fragment.mBinding.tvNumberDownload.text =
                        fragment.getString(R.string.value_null)
                    fragment.downloadDataSet.notifyDataSetChanged()
                    fragment.uploadDataSet.notifyDataSetChanged()
                }
            }
        }

        fun removeLastPathSegment(url: String): String {
            val segments: Array<String> = url.split("/").toTypedArray()
            return url.removeSuffix(segments[segments.size - 1])
        }
    }

    override fun getLayoutId() = R.layout.fragment_speed_test
    override fun initListener() {

        mBinding.btnStart.setOnClickListener {
            onStartClicked()
        }

        mBinding.layoutChooseServer.setOnClickListener {  onChooseServerClicked() }
        // The gauge listener receives this fragment, so the callback can reach its fields.
        mBinding.speedView.addGaugeListener(SpeedTestStartCallback(this))
    }

    var ping = 0
    var downloadSpeed = .0
    var uploadSpeed = .0
    private val speedLabels: ArrayList<String> =
        arrayListOf("0", "1.8", "3.75", "5.6", "6.25", "9.5", "11.25", "13", "15")
    val timeLabels: ArrayList<String> = arrayListOf("0", "15", "30", "45", "60", "75", "90", "105", "120")
    var unitDivisor = 1.0
    var unitLabel = ""
    var decimalPattern = "#.##"
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(this, result) }
    /**
     * Ordering: the UI switches to the gauge, START_SPEED_TEST is posted, the result numbers
     * reset, the view model starts the test, and only then is the chart rebuilt and the Wi-Fi
     * check run.
     */
    fun onStartClicked(){
        mBinding.speedView.visibility = View.VISIBLE
        EventBus.getDefault().post(EventBusItem("START_SPEED_TEST"))
        Constants.isShowResult = false
        mBinding.btnStart.visibility = View.GONE
        viewModel.phaseState.value = 0
        mBinding.tvNumberDownload.text = getString(R.string.value_0)
        mBinding.tvNumberUpload.text = getString(R.string.value_0)
        setTextAndAnimate(mBinding.tvNumberDownload, getString(R.string.value_null), 0)
        setTextAndAnimate(mBinding.tvNumberUpload, getString(R.string.value_null), 0)
        // Works on the data sets styled in initView, whose entry lists are cleared and reseeded a
        // few lines below.
        downloadDataSet.removeLast()
        uploadDataSet.removeLast()
        lineData.setValueTextSize(0f)
        viewModel.startSpeedTest()
        // The range data set stays at index 0. After a start, the chart holds it and the two new
        // data sets (1 download, 2 upload), each seeded at (1, 0).
        lineDataSets.subList(1, lineDataSets.size).clear()
        downloadEntries.clear()
        downloadEntries.add(Entry(1f, 0f))
        uploadEntries.clear()
        uploadEntries.add(Entry(1f, 0f))
        // These locals shadow the fields. Only value labels and colour are set, so these lines use
        // the chart library's defaults for mode, circles and width, not the initView styling.
        val downloadDataSet = LineDataSet(downloadEntries, "")
        downloadDataSet.setDrawValues(false)
        downloadDataSet.color = ContextCompat.getColor(requireContext(), R.color.download)
        val uploadDataSet = LineDataSet(uploadEntries, "")
        uploadDataSet.setDrawValues(false)
        uploadDataSet.color = ContextCompat.getColor(requireContext(), R.color.upload)
        lineDataSets.apply {
            add(downloadDataSet)
            add(uploadDataSet)
        }
        // A new LineData is set from the trimmed and refilled list, and notifyDataSetChanged makes
        // the chart recompute its bounds.
        mBinding.lineChartStrength.data = LineData(lineDataSets)
        mBinding.lineChartStrength.notifyDataSetChanged()

        mBinding.btnStart.visibility = View.GONE
        // The start button is hidden a second time after the chart rebuild, before the Wi-Fi check
        // and gauge preparation.
        checkWifi(requireContext())
        mBinding.speedView.prepareGauge(requireContext())
    }

    override fun onAdHidden() {
        mBinding.frAds.removeAllViews()
    }
    override fun onAdUpdated() {
    }

    /**
     * Turns each server state into visibility changes on the loading, start and provider views.
     */
    class StateCollector(private val fragment: SpeedTestFragment) : FlowCollector<ServerResult> {

        override suspend fun emit(value: ServerResult) {
            when (value) {
                is ServerResult.Loading -> {
                    fragment.mBinding.containerLoading.visibility = View.VISIBLE
                    fragment.mBinding.btnStart.visibility = View.GONE
                    fragment.mBinding.containerProvider.visibility = View.GONE
                }
                is ServerResult.Success -> {
                    fragment.mBinding.containerLoading.visibility = View.GONE
                    if (fragment.mBinding.speedView.visibility == View.GONE) {
                        fragment.mBinding.btnStart.visibility = View.VISIBLE
                    }
                    fragment.mBinding.containerProvider.visibility = View.VISIBLE
                    // The provider name is copied only when the view model already holds a
                    // provider; otherwise the previous name stays.
                    fragment.viewModel.provider.value?.let {
                        fragment.providerName = it.providername.toString()
                    }
                    fragment.servers = value.data as java.util.ArrayList<STServer>
                    // An empty list ends here, leaving the earlier server labels and serverUrl in
                    // place.
                    if (fragment.servers.isEmpty()) return
                    // Without a user choice the first server fills the labels and URL.
                    // selectedServer stays null, so a later list can replace this default.
                    if (fragment.selectedServer == null) {
                        val firstItem = fragment.servers.first()
                        fragment.mBinding.tvTestServer.visibility = View.VISIBLE
                        fragment.mBinding.tvTestServer.text = firstItem.sponsor
                        fragment.mBinding.tvAddressServer.text = firstItem.name
                        fragment.serverUrl = firstItem.url.toString()
                    }
                }
                is ServerResult.Error -> {
                    Logger.log("get server err")
                }
                else -> {
                    fragment.mBinding.containerLoading.visibility = View.GONE
                    fragment.mBinding.containerProvider.visibility = View.GONE
                }
            }
        }
    }

        /**
         * Reacts to Wi-Fi state broadcasts, which it receives only between onResume and onPause.
         */
        private val wifiReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // Losing the connection ends the test via FINISH_SPEED_TEST and leaves only the
                // loading container visible.
                if (!InternetConnection.checkConnection(requireContext())) {
                    // No connection

                    EventBus.getDefault().post(EventBusItem("FINISH_SPEED_TEST"))

                    mBinding.frAds.visibility = View.GONE
                    mBinding.btnStart.visibility = View.GONE
                    mBinding.speedView.visibility = View.GONE
                    mBinding.containerProvider.visibility = View.GONE
                    mBinding.containerLoading.visibility = View.VISIBLE

                    // The dialog opens on the first disconnect broadcast only; later ones keep
                    // loadingShown true without showing it again.
                    if (!loadingShown) {
                        loadingDialog?.show()
                    }
                    loadingShown = true


                } else {
                    // Every connected broadcast asks for the server list again, even when one is
                    // already shown.
                    viewModel.fetchServers()
                    loadingDialog?.dismiss()
                    loadingShown = false

                    // Connected: check the active transport
                    val connectivityManager =
                        requireContext().getSystemService(ConnectivityManager::class.java)
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)

                    // Null capabilities, or a transport that is neither Wi-Fi nor cellular, leave
                    // wifiState and the Wi-Fi info layout as they were.
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            wifiState = 0

                            mBinding.layoutInfoWifi.visibility = View.VISIBLE

                            // Wi-Fi connected

                            wifiRequestRunnable?.let { runnable ->
                                handler?.removeCallbacks(runnable)
                            }
                            // Removing before posting debounces: several broadcasts inside 3
                            // seconds leave one pending request, which runs 3 seconds after the
                            // last.
                            handler?.postDelayed(wifiRequestRunnable!!, 3000)

                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            // Mobile data connected

                            mBinding.layoutInfoWifi.visibility = View.GONE
                            // Cellular shows no Wi-Fi info and marks wifiState as 1.
                            wifiState = 1
                        }
                    }
                }
            }
        }

        /**
         * Undoes onResume: both receivers are unregistered here, and unregisterReceiver throws for
         * a receiver that is not registered, so the two methods must stay paired.
         */
        override fun onPause() {
            super.onPause()
            mBinding.btnStart.visibility = View.GONE
            requireActivity().unregisterReceiver(wifiReceiver)
            requireActivity().unregisterReceiver(locationReceiver)
            // A Wi-Fi request still waiting is dropped; the sticky network broadcast queues it
            // again on resume.
            wifiRequestRunnable?.let { handler?.removeCallbacks(it) }
            // Clearing loadingShown with the dismissal lets the next disconnect after resume show
            // the dialog again.
            mBinding.containerProvider.visibility = View.GONE
            loadingShown = false
            loadingDialog?.dismiss()
        }

        /**
         * Registers the receivers that onPause removes and reapplies the saved speed unit. There
         * is no fallback here, so an unknown value keeps the current unit.
         */
        override fun onResume() {
            super.onResume()
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.net.wifi.STATE_CHANGE")
            requireActivity().registerReceiver(wifiReceiver, intentFilter)
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            requireActivity().registerReceiver(locationReceiver, filter)

            when (prefs.getString("KEY_SPEED", "MBPS")) {
                "KBS" -> viewModel.speedUnit.value = "KBS"
                "MBS" -> viewModel.speedUnit.value = "MBS"
                "MBPS" -> viewModel.speedUnit.value = "MBPS"
            }
            // The start button stays hidden until a Success server state shows it again.
            mBinding.btnStart.visibility = View.GONE
        }

        /**
         * Runs when location providers are switched on or off and may schedule the delayed Wi-Fi
         * request.
         */
        private val locationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
              val  locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                var gpsEnabled = false
                var networkEnabled = false
                // Each provider check sits in its own try, so an exception from one leaves that
                // flag false without skipping the other.
                try {
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                } catch (ex: Exception) {
                }
                try {
                    networkEnabled =
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } catch (ex: Exception) {
                }

                // With a provider on, the request is scheduled only when Wi-Fi is the active
                // transport. With both off it is scheduled whatever the transport, and with a
                // provider on but no Wi-Fi nothing happens.
                if (gpsEnabled || networkEnabled) {
                    val connectivityManager = requireContext().getSystemService(ConnectivityManager::class.java)
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    // Same remove-then-post debounce as in wifiReceiver, with a 3-second delay.
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        wifiRequestRunnable?.let { runnable -> handler?.removeCallbacks(runnable) }
                        handler?.postDelayed(wifiRequestRunnable!!, 3000)

                    }

                } else {
                    wifiRequestRunnable?.let { runnable -> handler?.removeCallbacks(runnable) }
                    handler?.postDelayed(wifiRequestRunnable!!, 3000)
                }
            }
        }


}
