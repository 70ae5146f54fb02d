/*
 * Application class that, when the process starts, records static app state, builds one AdsConfig
 * and hands it to the AdController singleton, then starts Adjust tracking and one ad network
 * chosen by the config's mediationProvider. Afterwards it passes the client token to SdkLoader,
 * sets click-related resume flags on both ad managers, and adds SplashActivity to the open-app
 * manager of the active provider. The companion also builds the language choices from the device
 * locale and keeps the built list in languages for later screens.
 */
package com.ralrito.speedtest.smarttest.app

import adconfig.AdjustSettings
import adconfig.AdsConfig
import adcore.AdController
import adcore.MaxInitCallback
import elrino.admob.AdManager as AdmobManager
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.webkit.WebView
import tracking.AdTracker
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.InjectedApplication
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.control.admob.AppOpenManager
import com.ads.control.applovin.AppOpenMax
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.splash.SplashActivity
import language.LanguageOption
import app.ads.AdManager
import app.ads.CallbackWrapper
import sdk.SdkLoader
import variant.AdVariant

class GlobalApp : InjectedApplication(){
    /**
     * These statics are filled in onCreate, so they stay null or zero until the Application has
     * been created.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: GlobalApp? = null

        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        var screenWidth = 0

        /** The options firstInitLanguage offers, as its last call built them (the language screen lists them). */
        var languages: List<LanguageOption> = emptyList()

        /**
         * Takes the language code of the first system locale and keeps it only if
         * supportedLanguages contains it. Then it rebuilds every option unselected, stores the
         * list in languages and returns the option with that code. A device set to Indonesian,
         * code in, gets the Indonesian option. A locale such as zh matches no option, so the
         * result is null while languages is still filled.
         */
        fun firstInitLanguage(): LanguageOption? {
            // Resources.getSystem gives the device configuration, so the result follows the system
            // setting and not any locale the app applied to its own context.
            val locale = Resources.getSystem().configuration.locales[0]
            val currentLanguage = locale.language
            val supportedLanguages = listOf<String>(
                "cs",
                "de",
                "en",
                "es",
                "fil",
                "fr",
                "hi",
                "hr",
                "in",
                "it",
                "ja",
                "ko",
                "ms",
                "nl",
                "pl",
                "pt",
                "ru",
                "sr",
                "sv",
                "tr",
                "vi"
            )
            val validLanguage = if (currentLanguage in supportedLanguages) {
                currentLanguage
            } else {
                ""
            }
            val options = listOf(
                LanguageOption("Hindi", "hi", false, R.drawable.ic_hindi),
                LanguageOption("Spanish", "es", false, R.drawable.ic_spanish),
                LanguageOption("Croatian", "hr", false, R.drawable.ic_croatia),
                LanguageOption("Czech", "cs", false, R.drawable.ic_czech_republic),
                LanguageOption("Dutch", "nl", false, R.drawable.ic_dutch),
                LanguageOption("English", "en", false, R.drawable.ic_english),
                LanguageOption("Filipino", "fil", false, R.drawable.ic_filipino),
                LanguageOption("French", "fr", false, R.drawable.ic_france),
                LanguageOption("German", "de", false, R.drawable.ic_german),
                LanguageOption("Indonesian", "in", false, R.drawable.ic_indonesian),
                LanguageOption("Italian", "it", false, R.drawable.ic_italian),
                LanguageOption("Japanese", "ja", false, R.drawable.ic_japanese),
                LanguageOption("Korean", "ko", false, R.drawable.ic_korean),
                LanguageOption("Malay", "ms", false, R.drawable.ic_malay),
                LanguageOption("Polish", "pl", false, R.drawable.ic_polish),
                LanguageOption("Portuguese", "pt", false, R.drawable.ic_portugal),
                LanguageOption("Russian", "ru", false, R.drawable.ic_russian),
                LanguageOption("Serbian", "sr", false, R.drawable.ic_serbian),
                LanguageOption("Swedish", "sv", false, R.drawable.ic_swedish),
                LanguageOption("Turkish", "tr", false, R.drawable.ic_turkish),
                LanguageOption("Vietnamese", "vi", false, R.drawable.ic_vietnamese),
            )
            // This is assigned before the search, so languages is filled even when no option
            // matches.
            languages = options
            options.forEach { option ->
                if(option.code == validLanguage) return option
            }

            return null
        }
    }

    private val adjustAppToken: String = "YOUR_ADJUST_APP_TOKEN"
    private val clientToken: String =
        "YOUR_CLIENT_TOKEN"

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext

        val displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels


        // One config object drives everything below. Its mediationProvider, isVariantDev and
        // listDeviceTest come from AdsConfig itself, because none of them is set here.
        adConfig = AdsConfig(this, 0)
        adConfig!!.adjustConfig = AdjustSettings(adjustAppToken)
        adConfig!!.clientToken = clientToken
        adConfig!!.idAdResume = ""
        adConfig!!.enableAdResume = true

        val adController = AdController.getInstance()
        val config = adConfig

        if (config == null) {
            throw RuntimeException("cant not set ITGAdConfig null")
        }

        adController.config = config

        AdVariant.isDev = config.isVariantDev
        Log.i("ITGAd", "Config variant dev: " + AdVariant.isDev)

        // This branch runs whenever adjustConfig is non-null, which the assignment above arranges.
        // The dev variant sends events to the sandbox environment and every other build to
        // production.
        if (config.adjustConfig != null) {
            Log.i("ITGAd", "init adjust")
            AdTracker.adjustEnabled = true
            val isVariantDev = config.isVariantDev
            val appToken = config.adjustConfig.appToken
            val environment = if (isVariantDev) "sandbox" else "production"
            Log.i("Application", "setupAdjust: $environment")
            val adjustConfig = AdjustConfig(adController.config.application, appToken, environment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setPreinstallTrackingEnabled(true)
            adjustConfig.setOnAttributionChangedListener { }
            adjustConfig.setOnEventTrackingSucceededListener { }
            adjustConfig.setOnEventTrackingFailedListener { }
            adjustConfig.setOnSessionTrackingSucceededListener { }
            adjustConfig.setOnSessionTrackingFailedListener { }
            adjustConfig.setSendInBackground(true)
            Adjust.onCreate(adjustConfig)
            // The Adjust lifecycle callbacks are registered on config.application only after
            // Adjust.onCreate has received the finished configuration.
            adController.config.application.registerActivityLifecycleCallbacks(AdController.AdjustLifecycleCallbacks())
        }
        // Value 0 starts AdMob and 1 starts AppLovin MAX. Any other value starts neither network
        // here, yet the final block treats every non-zero value as MAX.
        val mediationProvider = config.mediationProvider
        if (mediationProvider == 0) {
            //khai bao ham init ads cho Admob
            val admob = AdmobManager.getInstance()
            val testDeviceIds = config.listDeviceTest
            // From Android P, processes cannot share a WebView data directory. A secondary
            // process, whose name differs from the package name, therefore gets its own suffix
            // before MobileAds is initialised.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            // The completion callback is ignored, and the test device list is applied as a request
            // configuration right after.
            MobileAds.initialize(this) { }
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build()
            MobileAds.setRequestConfiguration(configuration)
            admob.context = this
            // The same manager instance is registered for activity lifecycle callbacks and also as
            // a ProcessLifecycleOwner observer. It therefore receives per-activity events and also
            // foreground and background events for the whole app.
            if (config.enableAdResume) {
                val manager = AppOpenManager.g()
                val application = config.application
                val adUnitId = config.idAdResume
                manager.o = false
                manager.i = application
                application.registerActivityLifecycleCallbacks(manager)
                ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
                manager.f = adUnitId
            }
        } else if (mediationProvider == 1) {
            //khai bao init Ads cho Max
            val adManager = AdManager.getInstance()
            // The callback gets the controller and the config, and it reaches initializeSdk
            // wrapped in CallbackWrapper.
            val callback = MaxInitCallback(adController, config)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            // The mediation provider string is set on the SDK instance before initializeSdk runs.
            AppLovinSdk.getInstance( this ).mediationProvider = "max"
            AppLovinSdk.initializeSdk( this, CallbackWrapper( callback ) )
            adManager.context = this
        }

        // The token is assigned first, so it is already present when initialize is called.
        SdkLoader.clientToken = config.clientToken
        SdkLoader.initialize(this)
        // These flags are set on both ad managers, whichever network was started above.
        AdmobManager.getInstance().disableAdResumeWhenClickAds = true
        AdManager.getInstance().disableAdResumeWhenClickAds = true
        AdmobManager.getInstance().disableAdResumeByClickAction = true


        // This reads mediationProvider back from the controller's config, which is the same object
        // assigned earlier. A value of 0 selects the AdMob open-app manager and any other value
        // the MAX one, and SplashActivity's class is added to a collection on that manager.
        if (AdController.getInstance().config.mediationProvider == 0) {
            val manager = AppOpenManager.g()
            Log.d("AppOpenManager", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
            manager.p.add(SplashActivity::class.java)
        }else {
            val max = AppOpenMax.e()
            Log.d("AppOpenMax", "disableAppResumeWithActivity: " + SplashActivity::class.java.name)
            max.g.add(SplashActivity::class.java)
        }
    }



}
