/*
 * Shows the result of one speed test: it reads the measurements from the launching intent's
 * extras, formats them into the result layout and fills in network details. On Wi-Fi it reads the
 * device IP and the DHCP server address, then requests a Wi-Fi network and, on the first
 * onAvailable, posts an SsidHistoryTask to the main thread. On any other network it builds a
 * SpeedTestEntity itself and, unless opened only to see details, inserts it through the view
 * model. A native ad goes into frAds either at the end of setupResults or later through
 * onAdUpdated, and the shared adShown flag lets only one of these show it.
 */
package com.ralrito.speedtest.smarttest.views.details_testing

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel
import kotlinx.coroutines.launch
import ads.AdManager
import ads.AdStateListener
import app.ad.view.NetworkUtils
import app.binding2.AbstractSpeedResultBinding as ActivityResultsNewBinding
import speedtest.history.SpeedTestEntity
import listeners.ResultClickListener
import logging.Logger
import adcore.AdController
import tasks.LayoutUpdateRunnable
import app.ui.actions.ActionClickListener
import app.ui.actions.InjectedActivity
import app.ui.actions.SsidHistoryTask
import app.ui.actions.ToolbarClickListener
import dialog.DeleteDialog
import speedtest.deleteSpeedTest
import speedtest.insertSpeedTest
import java.io.OutputStream
import java.net.Inet4Address
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Implements AdStateListener so that once it registers itself as AdManager.listener, the ad
 * manager can call onAdUpdated and onAdHidden on it.
 */
class DetailsTestingActivity : InjectedActivity<ActivityResultsNewBinding>(), AdStateListener {

    /**
     * Taken unchanged from the PING and JITTER extras; ping is displayed, and both go into the
     * mobile-data record.
     */
    @JvmField var ping: Int = zeroValue
    @JvmField var jitter: Int = zeroValue
    /**
     * Raw speeds from the extras; the displayed numbers are these divided by progressValue.
     */
    @JvmField var downloadSpeed: Double = 0.0
    @JvmField var uploadSpeed: Double = 0.0
    /**
     * True when a stored record is being viewed; then the mobile-data branch inserts nothing and
     * leaves the button visibility as laid out.
     */
    @JvmField var seeDetails: Boolean = false
    /**
     * Record id passed into the SpeedTestEntity built for mobile data.
     */
    @JvmField var historyId: Int = zeroValue
    /**
     * Set once an ad has been handed to AdController; both ad paths check it, so at most one show
     * happens per activity instance.
     */
    var adShown = false
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Assigned only in the non-Wi-Fi branch of setupResults and read by DeleteAndFinishAction;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var historyEntity: SpeedTestEntity
    val viewModel: SpeedTestViewModel by viewModels()
    @JvmField var hostName: String = ""
    var wifiName: String = ""
    var internalIp: String = ""
    var outsideIp: String = ""
    /**
     * Divisor for both displayed speeds; for example, downloadSpeed 50.0 with progressValue 2.0 is
     * shown as 25.
     */
    @JvmField var progressValue: Double = 1.0
    @JvmField var speedTestType: String = ""
    @JvmField var deviceIp: String = ""
    /**
     * DecimalFormat pattern with one decimal place when the unit is the kb string and two
     * otherwise; for example, 12.347 shows as 12.3 or 12.35.
     */
    var decimalPattern: String = "#.##"
    /**
     * Written inside onAvailable and read in onDestroy, which need not run on the same thread,
     * hence the volatile field.
     */
    @Volatile private var wifiCallback: ConnectivityManager.NetworkCallback? = null

    companion object {
        const val zeroValue = 0
    }

    /**
     * Repeats the ad step from the end of setupResults. It prefers nativeResultHighAd and falls
     * back to nativeResultAd. If no ad or no shimmer view is there, it returns without setting
     * adShown, so a later update can still try.
     */
    override fun onAdUpdated() {
        shimmerLayout = findViewById(R.id.shimmer_native_large)
        AdManager.listener = this
        if (!adShown) {
            val layout = shimmerLayout
            val highAd = AdManager.nativeResultHighAd
            if (highAd != null) {
                if (layout == null) return
                Logger.log("nativeAdResultHigh: ")
                AdController.getInstance()
                    .show(this, highAd, mBinding.frAds, layout)
            } else {
                // With neither ad loaded, nothing is shown and adShown stays false.
                val ad = AdManager.nativeResultAd ?: return
                if (layout == null) return
                Logger.log("nativeAdResult: ")
                AdController.getInstance()
                    .show(this, ad, mBinding.frAds, layout)
            }
            adShown = true
        }
    }

    /**
     * Only empties the container; adShown is not reset, so this activity shows no further ad.
     */
    override fun onAdHidden() {
        mBinding.frAds.removeAllViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_details_testing
    }

    override fun setupClickListeners() {
        mBinding.buttonBack.setOnClickListener(ResultClickListener(this, 1))
        // Deletion goes through DeleteDialog, which is handed DeleteAndFinishAction to run.
        mBinding.buttonDelete.setOnClickListener { DeleteDialog(this, DeleteAndFinishAction(this)).show() }
        mBinding.buttonShare.setOnClickListener(ActionClickListener(this, 0))
        mBinding.buttonTestAgain.setOnClickListener(ToolbarClickListener(this, 0))
    }

    /**
     * Posts LayoutUpdateRunnable to the main looper 10 ms later, passing the current display
     * metrics; it is reached when permission request 100 is granted.
     */
    fun scheduleLayoutUpdate() {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        Handler(
            Looper.getMainLooper()
        ).postDelayed(LayoutUpdateRunnable(2, this, displayMetrics), 10)
    }

    /**
     * Function object run by DeleteDialog: it launches the delete on the view model's scope and
     * then finishes the activity at once, without waiting for the delete.
     */
    class DeleteAndFinishAction(private val activity: DetailsTestingActivity) : () -> Unit {
        override fun invoke() {
            deleteHistoryAndFinish()
        }

        private fun deleteHistoryAndFinish() {
            with(activity.viewModel) {
                val historyEntity = activity.historyEntity
                viewModelScope.launch {
                    deleteSpeedTest(this@with, historyEntity)
                }

            }
            activity.finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on request code 100 with the first result granted; an empty result array does
        // nothing.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scheduleLayoutUpdate()
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 70 into the shared images collection and returns its
     * content Uri, or null if the insert fails. On API 29 and up, the row is created pending under
     * Pictures and cleared after writing, so other apps do not read a half-written image.
     */
    fun saveBitmapToGallery(bitmap: Bitmap): Uri? {
        val filename = "IMG_${System.currentTimeMillis()}.jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        val contentResolver = application.contentResolver
        val imageUri =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // A null Uri or stream skips the write; whatever Uri was obtained is still returned.
        val outputStream: OutputStream? = imageUri?.let {
            contentResolver.openOutputStream(it)
        }


        outputStream?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it)
        }

        // The values are cleared so that the update changes only IS_PENDING.
        contentValues.clear()
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
        if (Build.VERSION.SDK_INT >= 29) imageUri?.let {
            contentResolver.update(it, contentValues, null, null)
        }

        return imageUri
    }

    override fun onResume() {
        super.onResume()
        // The ad container is made visible again on every resume.
        mBinding.frAds.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // A Wi-Fi request that has not been answered yet goes with the screen.
        wifiCallback?.let { getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it) }
        super.onDestroy()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun setupResults() {
        // For a missing key, getDouble and getInt return 0, and the later division and display use
        // that value.
        intent.extras?.apply {
            downloadSpeed = getDouble("DOWNLOAD_SPEED")
            uploadSpeed = getDouble("UPLOAD_SPEED")
            ping = getInt("PING")
            jitter = getInt("JITTER")
            // The speed-test screen sends no Wi-Fi name or IPs: those read as empty until the
            // network lookups below fill them in.
            hostName = getString("NAME_HOST").toString()
            wifiName = getString("NAME_WIFI", "").toString()
            seeDetails = getBoolean("SEE_DETAILS")
            historyId = getInt("ID_HISTORY_ENTITY")
            progressValue = getDouble("VALUE_PROGRESS")
            speedTestType = getString("TYPE_SPEED_TEST").toString()
            internalIp = getString("IP_INTERNAL", "").toString()
            outsideIp = getString("IP_OUTSIDE", "").toString()
        }
        // Compared with the localized kb string, so the unit text must come from that same
        // resource.
        decimalPattern = if (speedTestType == getString(R.string.kb)) {
            "#.#"
        } else {
            "#.##"
        }
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        val currentTime = Calendar.getInstance().timeInMillis

        // For example, downloadSpeed 48.0 with progressValue 4.0 shows 12, because the # pattern
        // drops trailing zeros.
        mBinding.tvNumberDownload.text = DecimalFormat(decimalPattern).format(downloadSpeed / progressValue)
        mBinding.tvNumberUpload.text = DecimalFormat(decimalPattern).format(uploadSpeed / progressValue)
        mBinding.tvNumberPing.text = ping.toString()
        mBinding.tvShowIsp.text = hostName
        mBinding.tvNameShowWifi.text = wifiName
        mBinding.tvShowIpInternal.text = internalIp
        mBinding.tvShowIpOutside.text = outsideIp
        mBinding.tvDisplayValueDownload.text = speedTestType
        mBinding.tvDisplayValueUpload.text = speedTestType
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A null result means there is no active network. That case takes the mobile-data branch.
        capabilities.let {
            if (it != null && it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                try {
                    // If getLocalIpAddress throws, the internal IP keeps the value read from the
                    // extras.
                    deviceIp = NetworkUtils.getLocalIpAddress(this)
                    mBinding.tvShowIpInternal.text = deviceIp
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
                // The router address is the DHCP server: from LinkProperties on API 30 and up,
                // otherwise from the integer in DhcpInfo formatted as dotted text.
                val routerIpAddress: String = if (Build.VERSION.SDK_INT >= 30) {
                    val linkProperties =
                        connectivityManager.getLinkProperties(connectivityManager.activeNetwork)!!
                    val routerAddress: Inet4Address? = linkProperties.dhcpServerAddress
                    routerAddress?.hostAddress
                } else {
                    @Suppress("DEPRECATION")
                    Formatter.formatIpAddress(wifiManager.dhcpInfo.serverAddress)
                }.toString()
                mBinding.tvShowIpOutside.text = routerIpAddress
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    val networkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build()

                    // The callback unregisters itself on the first onAvailable and clears
                    // wifiCallback, so onDestroy does not unregister it a second time.
                    // SsidHistoryTask then runs on the main thread with the WifiManager, the start
                    // time and the router address captured above.
                    connectivityManager.requestNetwork(
                        networkRequest,
                        object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                super.onAvailable(network)
                                val handler =
                                    Handler(Looper.getMainLooper())
                                connectivityManager.unregisterNetworkCallback(this)
                                wifiCallback = null
                                handler.post(
                                    SsidHistoryTask(
                                        wifiManager,
                                        this@DetailsTestingActivity,
                                        currentTime,
                                        routerIpAddress
                                    )
                                )
                            }
                        }.also { wifiCallback = it })
                }
            } else {
                // This entity stores the R.string.data label in place of a Wi-Fi name and leaves
                // both IP fields empty.
                historyEntity = SpeedTestEntity(
                    historyId,
                    downloadSpeed,
                    uploadSpeed,
                    currentTime,
                    ping,
                    jitter,
                    getString(R.string.data),
                    hostName,
                    speedTestType,
                    progressValue,
                    "",
                    ""
                )
                // A new result (seeDetails false) is inserted, shows test-again instead of delete
                // and labels the network with the data string; viewing a stored record skips all
                // of this.
                if (!seeDetails) {
                    with(viewModel) {
                        viewModelScope.launch {
                            insertSpeedTest(this@with, historyEntity)
                        }
                    }
                    mBinding.buttonTestAgain.visibility = View.VISIBLE
                    mBinding.buttonDelete.visibility = View.GONE
                    mBinding.tvNameShowWifi.text = getString(R.string.data)

                }
                // The IP rows are hidden for every non-Wi-Fi result, whether new or stored.
                mBinding.tvShowIpInternal.visibility = View.GONE
                mBinding.tvIpInternal.visibility = View.GONE
                mBinding.tvIpOutside.visibility = View.GONE
                mBinding.tvShowIpOutside.visibility = View.GONE
            }
        }
        // Place the download speed in one of three bands on the dashed bar
        if (downloadSpeed in 0.0..20.0) {
            mBinding.dashedProgressBarView.progress = 10.0f
            mBinding.tvResultNetworkSignal.text = getString(R.string.text_left_rangseek_bar)
        } else if (downloadSpeed in 20.0..50.0) {
            mBinding.dashedProgressBarView.progress = 50.0f
            mBinding.tvResultNetworkSignal.text = getString(R.string.text_center_rangseek_bar)
        } else {
            mBinding.dashedProgressBarView.progress = 100.0f
            mBinding.tvResultNetworkSignal.text = getString(R.string.text_right_rangseek_bar)
        }

        // Same ad step as onAdUpdated. Registering as the listener first lets an ad that loads
        // later still arrive through onAdUpdated. Because this block comes last, its early returns
        // skip nothing else in setupResults.
        shimmerLayout = findViewById(R.id.shimmer_native_large)
        AdManager.listener = this
        if (!adShown) {
            val layout = shimmerLayout
            val highAd = AdManager.nativeResultHighAd
            if (highAd != null) {
                if (layout == null) return
                Logger.log("nativeAdResultHigh: ")
                AdController.getInstance()
                    .show(this, highAd, mBinding.frAds, layout)
            } else {
                val ad = AdManager.nativeResultAd ?: return
                if (layout == null) return
                Logger.log("nativeAdResult: ")
                AdController.getInstance()
                    .show(this, ad, mBinding.frAds, layout)
            }
            adShown = true
        }
    }
}
