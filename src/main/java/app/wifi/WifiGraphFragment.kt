/*
 * Shows nearby Wi-Fi networks as a list and as paged channel graphs, and swaps them for a "no
 * permission" layout when the device is not ready to scan. Two broadcast receivers, one for Wi-Fi
 * network state and one for location providers, are registered in onResume and unregistered in
 * onPause. Each receiver checks internet transport, location providers, fine-location permission
 * and Wi-Fi transport, then toggles the views. onRefresh asks the shared scanner service for a
 * scan, and channelGraphAdapter, registered as its listener while resumed, receives the results.
 * setupViews must run before onResume, because onRefresh reads the lateinit swipe layout and
 * adapter it creates.
 */
package app.wifi

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrito.speedtest.smarttest.R
import app.ad.view.NetworkUtils
import app.binding2.AbstractGraphBinding
import base.BaseFragment
import app.wifi2.WifiAdapter
import app.wifi3.WifiItem
import timber.log.Timber
import wifianalyzer.MainContext

/**
 * The fragment is its own pull-to-refresh listener, so a swipe on graphRefresh calls onRefresh.
 */
class WifiGraphFragment : BaseFragment<AbstractGraphBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var channelGraphAdapter: ChannelGraphAdapter
    private lateinit var wifiDataAdapter: WifiAdapter
    /**
     * True while a blocked layout is showing, so a dialog opens only on the first failing
     * broadcast; it is cleared when the Wi-Fi checks pass, and in onPause.
     */
    private var noPermission: Boolean = false
    /**
     * Both dialogs stay null until setupViews builds them, so the earlier ?. calls do nothing.
     */
    private var wifiDialog: InfoDialog? = null
    private var locationDialog: InfoDialog? = null

    /**
     * Held as fields so onPause unregisters the same instances that onResume registered.
     */
    private var wifiStateReceiver = WifiStateReceiver()
    private var locationStateReceiver = LocationStateReceiver()

    /**
     * When invoked, it only writes two log lines.
     */
    object ItemClickLogger : (WifiItem) -> Unit {
        override fun invoke(item: WifiItem) {
            Timber.d("!!!!")
            Timber.i("onCreateView: ")
        }
    }

    /**
     * Runs on each Wi-Fi network state broadcast and picks one of four outcomes: show the list,
     * Wi-Fi missing, permission denied, or location off.
     */
    inner class WifiStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Failure to query a provider counts as location off.
            val isLocationEnabled = try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (e: Exception) {
                false
            }

            // Internet transport, location (GPS or network) and fine location permission must all hold before the list
            // and graph can show.
            if (NetworkUtils.hasInternetTransport(requireContext()) && isLocationEnabled && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                wifiDialog?.dismiss()
                noPermission = false
                // Get the current network and its capabilities
                val connectivityManager =
                    requireContext().getSystemService(ConnectivityManager::class.java)
                // If there is no active network, getNetworkCapabilities can return null, and the
                // let block is then skipped, leaving the views as they were.
                val currentNetwork = connectivityManager.activeNetwork
                val currentCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork)

                // Check if the capabilities have Wi-Fi transport
                currentCapabilities?.let {
                    // Internet over another transport still fails here: on cellular, with location
                    // on and permission granted, the Wi-Fi dialog is shown and the layout is
                    // blocked.
                    if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        onRefresh()
                        mBinding.recyclerView.visibility = View.VISIBLE
                        mBinding.noPermissionLayout.visibility = View.GONE
                        mBinding.graphFlipper.visibility = View.VISIBLE
                    } else {
                        // The dialog shows only when the layout was not already blocked, so
                        // repeated broadcasts do not reopen it.
                        if (!noPermission) {
                            wifiDialog?.show()
                        }
                        mBinding.statusText.text = getString(R.string.turn_permission)
                        noPermission = true
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.graphFlipper.visibility = View.GONE
                        mBinding.noPermissionLayout.visibility = View.VISIBLE

                    }
                }
            } else {
                // This branch runs when at least one of the three checks failed, and the when
                // block tests them in a fixed order: no internet transport first, then location.
                mBinding.statusText.text = when {
                    !NetworkUtils.hasInternetTransport(requireContext()) -> {
                        if (!noPermission) {
                            wifiDialog?.show()
                        }
                        noPermission = true
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.graphFlipper.visibility = View.GONE
                        mBinding.noPermissionLayout.visibility = View.VISIBLE

                        getString(R.string.turn_permission)
                    }

                    // Internet is present and location is on, so the failed check must be the
                    // permission. Example: the permission is denied while GPS is on, which lands
                    // here. This path shows no dialog and leaves noPermission unchanged.
                    isLocationEnabled -> {
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.graphFlipper.visibility = View.GONE
                        mBinding.noPermissionLayout.visibility = View.VISIBLE

                        getString(R.string.permision_find_location_deni)

                    }

                    else -> {
                        // Location is off here, so the location settings dialog is offered.
                        if (!noPermission) {
                            locationDialog?.show()
                        }
                        noPermission = true
                        mBinding.recyclerView.visibility = View.GONE
                        mBinding.graphFlipper.visibility = View.GONE
                        mBinding.noPermissionLayout.visibility = View.VISIBLE

                        getString(R.string.turn_permission)
                    }
                }

            }

        }
    }

    /**
     * Runs on each location provider change. It only shows or hides views; it never touches
     * dialogs, the status text or noPermission.
     */
    inner class LocationStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGpsEnabled = try {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (e: Exception) {
                false
            }

            // Each provider is queried on its own, so an exception from one still lets the other
            // count.
            val isNetworkEnabled = try {
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (e: Exception) {
                false
            }

            // Either location provider is enough here, as in WifiStateReceiver.
            if (isGpsEnabled || isNetworkEnabled) {
                // This checks isInternetConnected on the activity, not hasInternetTransport as
                // WifiStateReceiver does.
                if (NetworkUtils.isInternetConnected(requireActivity()) && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val connectivityManager =
                        requireContext().getSystemService(ConnectivityManager::class.java)
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        ?.let {
                            if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                onRefresh()
                                mBinding.recyclerView.visibility = View.VISIBLE
                                mBinding.noPermissionLayout.visibility = View.GONE
                                mBinding.graphFlipper.visibility = View.VISIBLE
                            }

                        }

                    // Returning here skips the hiding below. When the checks pass but the network
                    // is not Wi-Fi, or has no capabilities, the views stay as they were.
                    return
                }
            }
            // Reached when location is off, there is no internet, or the permission is missing.
            mBinding.recyclerView.visibility = View.GONE
            mBinding.graphFlipper.visibility = View.GONE
            mBinding.noPermissionLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The spinner is set and then cleared within this same call, so it never waits for the scan.
     * Results arrive later through the scanner listener and the adapter observer.
     */
    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        if (NetworkUtils.hasInternetTransport(requireContext())) {
            val connectivityManager =
                requireContext().getSystemService(ConnectivityManager::class.java)
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // A scan is requested only when the active network has Wi-Fi transport;
                    // otherwise only the loading view is updated.
                    MainContext.scannerService.scan()

                }
            }
        }
        swipeRefreshLayout.isRefreshing = false

        mBinding.apply {
            // With an empty adapter the loading container stays visible, for example before any
            // scan result has arrived.
            loadingContainer.visibility =
                if (wifiDataAdapter.itemCount > 0) View.GONE else View.VISIBLE
        }
    }


    override fun setupViews() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 100 is matched in onRequestPermissionsResult; the views are built below
            // whether or not the permission is granted.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100
            )
        }

        // This dialog's action opens the Wi-Fi settings screen, and locationDialog's action opens
        // the location source settings.
        wifiDialog = InfoDialog(requireContext(),
            getString(R.string.check_wifi),
            true,
            openSetting = {
                requireContext().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        )
        locationDialog = InfoDialog(requireContext(),
            getString(R.string.check_permision_location),
            locationSetting = true,
            openSetting = {
                requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        )

        swipeRefreshLayout = mBinding.graphRefresh
        swipeRefreshLayout.setOnRefreshListener(this)

        // On API level 28 only, pull-to-refresh is switched off, so refreshes there come only from
        // onResume, the receivers and the permission result.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            swipeRefreshLayout.isRefreshing = false
            swipeRefreshLayout.isEnabled = false
        }

        val graphNavigator = GraphNavigator(requireActivity().applicationContext, mBinding.graphNavigation)
        // The !! throws if the fragment has no activity at this point.
        wifiDataAdapter = activity?.let { WifiAdapter(activity = it) }!!
        // ChannelGraphAdapter gets the list adapter as well as the navigator, and is the object
        // later added as the scanner listener.
        channelGraphAdapter = ChannelGraphAdapter(graphNavigator, wifiDataAdapter)
        // Scan results also arrive later, by broadcast: the loading view follows the list then too.
        wifiDataAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                mBinding.loadingContainer.visibility = if (wifiDataAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        })
        // One flipper page per channel graph page, added in order.
        val views = channelGraphAdapter.pages.map { page -> page.createView() }


        // The flipper's child order follows the order of channelGraphAdapter.pages.
        for (view in views) {
            mBinding.graphFlipper.addView(view)
        }

        // Sets the loading view for the state before any refresh or data change.
        mBinding.apply {
            loadingContainer.visibility =
                if (wifiDataAdapter.itemCount > 0) View.GONE else View.VISIBLE
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = wifiDataAdapter
        }
    }


    /**
     * Undoes each registration made in onResume. Unregistering a receiver that is not registered
     * throws, so the two methods must stay paired.
     */
    override fun onPause() {
        requireActivity().unregisterReceiver(wifiStateReceiver)
        requireActivity().unregisterReceiver(locationStateReceiver)
        MainContext.scannerService.removeListener(channelGraphAdapter)
        // Clearing the flag lets the first failing broadcast after the next resume show its dialog
        // again.
        noPermission = false
        wifiDialog?.dismiss()
        locationDialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        requireActivity().registerReceiver(
            wifiStateReceiver,
            IntentFilter().apply {
                addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            }
        )
        requireActivity().registerReceiver(
            locationStateReceiver,
            IntentFilter().apply {
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            }
        )
        // The listener is added before onRefresh, so results from the scan started there reach the
        // graphs.
        MainContext.scannerService.addListener(channelGraphAdapter)
        onRefresh()
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.graph_content
    }

    /**
     * Only the first grant result is read, and request code 100 matches the request in setupViews.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant shows the list and graphs right away, without rechecking Wi-Fi or location; the
        // next broadcast can hide them again.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.noPermissionLayout.visibility = View.GONE
            mBinding.graphFlipper.visibility = View.VISIBLE
            onRefresh()
        }
    }
}
