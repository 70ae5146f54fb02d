/*
 * Builds the app's main screen: a three-page ViewPager2 (speed test, history, Wi-Fi graph) with a
 * bottom bar, and a remotely switched banner and start interstitial. setupContent does nearly all
 * of the work in one pass: the banner, the interstitial, the optional speed-monitor service, the
 * pager and tabs, wiring the shared MainContext for Wi-Fi analysis, resetting filters, and a first
 * read of scan results once location permission is held. wifiManager is set in setupContent and
 * read again by onRequestPermissionsResult. EventBus is registered in onStart and unregistered in
 * onDestroy, so onEvent can hide or restore the screen's controls while a speed test runs.
 */
package com.ralrito.speedtest.smarttest.views.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.wifi.WifiManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ui.actions.ActionClickListener

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import elrino.admob.AdManager as AdmobManager
import elrino.admob.BannerAdListener

import adsmanager.AdmobInterstitialCallback
import adcore.AdController
import adsmanager.MaxInterstitialCallback

import adsmodel.AdStatus
import adsmodel.InterstitialAdHolder

import adsutil.NetworkUtil

import app.ads.InterstitialAdListener as AppLovinInterstitialListener
import app.ads.AdManager as AppLovinManager

import banner.BannerCallback
import base.BaseActivity
import base.BaseFragmentPagerAdapter
import base.HomePageTransformer
import base.ViewPagerCallBack

import billing.PurchaseManager

import com.applovin.mediation.ads.MaxInterstitialAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.service.MyForegroundService
import com.ralrito.speedtest.smarttest.views.main.history.HistoryFragment
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment

import config.AdsHolder
import ads.FullscreenAdListener
import ads.RemoteAdConfig

import app.binding2.AbstractMainBinding

import speedtest.history.EventBusItem

import model.Security
import model.Strength

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import permission.PermissionService

import scanner.ScanCache
import scanner.ScanResultsReceiver
import scanner.ScannerCallback
import scanner.ScannerService

import settings.Settings

import storage.Repository

import transform.ScanTransformer


import viewmodel.MainViewModel

import wifi.VendorService
import wifi.WiFiBand
import wifi.WiFiManagerWrapper
import app.wifi.WifiGraphFragment

import wifianalyzer.AppConfiguration
import wifianalyzer.MainContext

class MainActivity : BaseActivity<AbstractMainBinding>() {
    companion object {
        const val DEFAULT_TAB = 0
    }
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Assigned in setupContent before the permission request, so onRequestPermissionsResult can
     * read it when the permission dialog returns.
     */
    private lateinit var wifiManager: WifiManager
    /**
     * The order in which fragments are added fixes the page indices 0, 1 and 2 that the bottom-bar
     * click listeners and selectTab rely on.
     */
    lateinit var viewPager2Adapter: BaseFragmentPagerAdapter
    override fun getLayoutId() = R.layout.activity_main

    override fun setupContent() {
        // nếu có network và bật banner_home thì load banner collapsible kèm theo shimmer
        if (NetworkUtil.isNetworkConnected(this)) {
            // Any exception from the remote config read is printed and counted as false, so the
            // banner container is simply cleared.
            val isShowBanner = try {
                if (RemoteAdConfig.enabled) RemoteAdConfig.remoteConfig.getBoolean("banner_home") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isShowBanner) {
                val bannerCallback = BannerCallback()
                val admobManager = AdmobManager.getInstance()
                val bannerContainer = findViewById<FrameLayout>(R.id.banner_container)
                val shimmerBanner = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
                // notifyTestAdId is called only when R.array.list_id_test contains the banner unit
                // id.
                if (resources.getStringArray(R.array.list_id_test).asList()
                        .contains("YOUR_BANNER_AD_UNIT_ID")
                ) {
                    AdmobManager.notifyTestAdId(this, 2, "YOUR_BANNER_AD_UNIT_ID")
                }
                PurchaseManager.getInstance()
                shimmerBanner.visibility = View.VISIBLE
                shimmerBanner.startShimmer()
                try {
                    val adView = AdView(this)
                    adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
                    bannerContainer.addView(adView)
                    // The adaptive size needs the width in dp: for example, 1080 px at density
                    // 2.75 gives 392 dp.
                    val defaultDisplay = windowManager.defaultDisplay
                    val metrics = DisplayMetrics()
                    defaultDisplay.getMetrics(metrics)
                    // The shimmer height rounds dp to px with the system density: for example, a
                    // 60 dp banner at density 2.75 gives 165 + 0.5, which truncates to 165 px.
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        this,
                        (metrics.widthPixels / metrics.density).toInt()
                    )
                    // shimmer giữ chỗ đúng bằng chiều cao của banner
                    shimmerBanner.layoutParams.height =
                        (adSize.height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    adView.setAdSize(adSize)
                    adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    val builder = AdRequest.Builder()
                    val extras = Bundle()
                    // The "collapsible" = "bottom" extra reaches AdMob only through the
                    // AdMobAdapter network extras bundle on this request.
                    extras.putString("collapsible", "bottom")
                    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    adView.loadAd(builder.build())
                    // BannerAdListener is given the shimmer, the container and the AdView, so its
                    // load callbacks can update them.
                    adView.adListener = BannerAdListener(admobManager, shimmerBanner, bannerContainer, bannerCallback, adView)
                } catch (e: Exception) {
                    // A failure anywhere in building the banner is only printed, and setupContent
                    // carries on with the interstitial and the pager.
                    e.printStackTrace()
                }
            } else findViewById<FrameLayout>(R.id.banner_container).removeAllViews()
        } else findViewById<FrameLayout>(R.id.banner_container).removeAllViews()

        // A start interstitial is requested only while AdsHolder holds none, and only when the
        // remote flag "inter_start" reads true.
        if (AdsHolder.startInterstitial == null) {
            val isShowInter = try {
                if (RemoteAdConfig.enabled) RemoteAdConfig.remoteConfig.getBoolean("inter_start") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isShowInter) {
                val adController = AdController.getInstance()
                val interCallback = FullscreenAdListener()
                val interstitialHolder = InterstitialAdHolder()
                // chọn ads theo mediation provider: 0 = Admob, 1 = AppLovin
                when (adController.config.mediationProvider) {
                    0 -> {
                        val loadCallback = AdmobInterstitialCallback(interstitialHolder, interCallback)
                        AdmobManager.loadInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", loadCallback)
                    }

                    1 -> {
                        val appLovinManager = AppLovinManager.getInstance()
                        PurchaseManager.getInstance()
                        val maxInterstitialAd: MaxInterstitialAd?
                        if (getSharedPreferences("setting_applovin.pref", MODE_PRIVATE)
                                .getInt("YOUR_INTERSTITIAL_AD_UNIT_ID", 0) >= 100
                        ) {
                            Log.d("AppLovin", "getInterstitialAds: ignore")
                            maxInterstitialAd = null
                        } else {
                            maxInterstitialAd = MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", this)
                            maxInterstitialAd.setListener(AppLovinInterstitialListener(appLovinManager, this))
                            // loadAd is called only if the new ad is not already ready.
                            if (!maxInterstitialAd.isReady) {
                                maxInterstitialAd.loadAd()
                            }
                        }
                        if (maxInterstitialAd != null) {
                            // This call runs after the earlier setListener call and wires
                            // MaxInterstitialCallback with the holder, the ad and the fullscreen
                            // listener.
                            maxInterstitialAd.setListener(
                                MaxInterstitialCallback(interstitialHolder, maxInterstitialAd, interCallback)
                            )
                        }
                        interstitialHolder.maxInterstitialAd = maxInterstitialAd
                        // An ad still loading gets its status from MaxInterstitialCallback.
                        if (maxInterstitialAd?.isReady == true) interstitialHolder.status = AdStatus.AD_LOADED
                    }
                }
            }
        }

        // check xem người dùng đã bật speed monitor hay chưa . nếu bật thì start service
        val isEnableNotify: Boolean = mPrefs.getBoolean("SELECTED_SPEED_MONITOR", false)
        // The foreground service is started only when the stored flag is true; nothing here stops
        // it when the flag is false.
        if (isEnableNotify) {
            val intent = Intent(this, MyForegroundService::class.java)
            intent.action = MyForegroundService.ACTION_START_FOREGROUND
            ContextCompat.startForegroundService(this, intent) }

        viewPager2Adapter = BaseFragmentPagerAdapter(supportFragmentManager, lifecycle)
        viewPager2Adapter.fragmentList.add(SpeedTestFragment())
        viewPager2Adapter.fragmentList.add(HistoryFragment())
        viewPager2Adapter.fragmentList.add(WifiGraphFragment())
        mBinding.viewPager.apply {
            adapter = viewPager2Adapter
            // A limit of 4 is above the three pages, so every page stays created while the user
            // swipes.
            offscreenPageLimit = 4
            setPageTransformer(HomePageTransformer())
        }
        // The page-change callback is given this activity.
        mBinding.viewPager.registerOnPageChangeCallback(ViewPagerCallBack(this))
        // Highlights the speed-test tab before any page-change callback has fired.
        selectTab(DEFAULT_TAB)

        // Each tap only sets the pager's current item; the tab highlight is not changed here.
        mBinding.speedTestLayout.setOnClickListener { mBinding.viewPager.currentItem = 0 }
        mBinding.historyLayout.setOnClickListener { mBinding.viewPager.currentItem = 1 }
        mBinding.wifiLayout.setOnClickListener { mBinding.viewPager.currentItem = 2 }

        // khởi tạo MainContext cho phần phân tích wifi
        // mainActivity and settings must be set first; PermissionService, ScanResultsReceiver and
        // ScannerService below read them back from MainContext.
        MainContext.mainActivity = this
        MainContext.configuration = AppConfiguration()
        val repository = Repository(MainContext.context)
        MainContext.settings = Settings(repository)
        MainContext.vendorService = VendorService(resources)
        val wifiService = MainContext.context.getSystemService(WIFI_SERVICE) as WifiManager
        val wiFiManagerWrapper = WiFiManagerWrapper(wifiService)
        MainContext.wiFiManagerWrapper = wiFiManagerWrapper
        val mainActivity = MainContext.mainActivity
        val settings = MainContext.settings
        val scanCache = ScanCache()
        val scanTransformer = ScanTransformer(scanCache)
        val permissionService = PermissionService(mainActivity)
        val scannerService = ScannerService(wiFiManagerWrapper, settings, permissionService, scanTransformer)
        // scannerCallback must be set first, because the ScanResultsReceiver built on the next
        // line is given scannerService.scannerCallback.
        scannerService.scannerCallback = ScannerCallback(wiFiManagerWrapper, scanCache)
        scannerService.scanResultsReceiver = ScanResultsReceiver(mainActivity, scannerService.scannerCallback)
        MainContext.scannerService = scannerService

        // reset các filter của wifi analysis về mặc định
        // Filters are reset on every setupContent call: the SSID filter becomes empty and band,
        // strength and security are saved with the given defaults.
        settings.repository.saveStringSet(R.string.filter_ssid_key, emptySet())
        // Each saveFilter call gets the enum's full value list, the preference key, and the given
        // default value.
        settings.saveFilter(WiFiBand.values(), R.string.filter_wifi_band_key, WiFiBand.GHZ2)
        settings.saveFilter(Strength.values(), R.string.filter_strength_key, Strength.FOUR)
        settings.saveFilter(Security.values(), R.string.filter_security_key, Security.NONE)

        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager

        // Check if the required permission is granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request the required permission
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
        } else { // Permission is granted, proceed with Wi-Fi scan
            // scanResults returns the results of the system's latest scan; no new scan is started
            // here.
            val scanResults = wifiManager.scanResults

            viewModel.getAvailableNetworks(scanResults)
        }

    }

    override fun bindListeners() {
        // The settings button gets an ActionClickListener built with this activity and 1.
        mBinding.settingsButton.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onStart, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the two keys have branches and any other key is ignored. START hides the settings
     * button, bottom bar and included view and blocks swiping, so the user stays on the current
     * page. FINISH reverses all four changes.
     */
    @Subscribe
    fun onEvent(event: EventBusItem) {
        if (event.key == "START_SPEED_TEST") {
            mBinding.settingsButton.visibility = View.GONE
            mBinding.bottomBar.visibility = View.GONE
            mBinding.viewPager.isUserInputEnabled = false
            mBinding.includeView.visibility = View.GONE
        } else if (event.key == "FINISH_SPEED_TEST") {
            mBinding.settingsButton.visibility = View.VISIBLE
            mBinding.bottomBar.visibility = View.VISIBLE
            mBinding.viewPager.isUserInputEnabled = true
            mBinding.includeView.visibility = View.VISIBLE
        }
    }

    /**
     * The lint check for the scanResults read below is suppressed; the read runs only after a
     * granted result.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 matches the request code used in setupContent. Only the first result is checked
        // because a single permission was requested; an empty array (request cancelled) or a
        // denial leaves the network list unloaded.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val scanResults = wifiManager.scanResults

                viewModel.getAvailableNetworks(scanResults)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second onStart from registering again, since EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Resets all three icons and labels to the unselected color, then highlights the one for the
     * given position and sets the title. A position outside 0 to 2 leaves every tab unselected and
     * the title unchanged.
     */
    fun selectTab(position: Int) {
        mBinding.speedTestIcon.setColorFilter(getColor(R.color.item_bottom_nav_unselect))
        mBinding.historyIcon.setColorFilter(getColor(R.color.item_bottom_nav_unselect))
        mBinding.wifiIcon.setColorFilter(getColor(R.color.item_bottom_nav_unselect))
        mBinding.speedTestText.setTextColor(getColor(R.color.item_bottom_nav_unselect))
        mBinding.historyText.setTextColor(getColor(R.color.item_bottom_nav_unselect))
        mBinding.wifiText.setTextColor(getColor(R.color.item_bottom_nav_unselect))
        when (position) {
            0 -> {
                mBinding.speedTestIcon.setColorFilter(getColor(R.color.item_bottom_nav_select))
                mBinding.speedTestText.setTextColor(getColor(R.color.item_bottom_nav_select))
                mBinding.titleText.text = getString(R.string.app_name)
            }

            1 -> {
                mBinding.historyIcon.setColorFilter(getColor(R.color.item_bottom_nav_select))
                mBinding.historyText.setTextColor(getColor(R.color.item_bottom_nav_select))
                mBinding.titleText.text = getString(R.string.history_navbar)
            }

            2 -> {
                mBinding.wifiIcon.setColorFilter(getColor(R.color.item_bottom_nav_select))
                mBinding.wifiText.setTextColor(getColor(R.color.item_bottom_nav_select))
                mBinding.titleText.text = getString(R.string.wifi_analysis_navbar)
            }
        }
    }
}
