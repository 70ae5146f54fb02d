/*
 * Runs the launch screen: it shows the app icon, sets up and fetches Firebase Remote Config, and
 * then sends the user either to language selection or to the main screen. Three flags coordinate
 * the flow: onComplete sets configLoaded, adsStarted limits ad loading to the first loadAdsFor
 * call, and pendingNavigation lets navigateNext act only once. While no language has been chosen,
 * loadAdsFor preloads each empty native language and onboarding slot that its remote flag enables.
 * When open_splash_all is on, it also loads two app-open ads with a 25-second fallback.
 */
package com.ralrito.speedtest.smarttest.views.splash

import android.content.Intent
import android.os.Handler
import adcallback.ResumeListener
import ads.AdManager
import ads.NativeLanguageListener
import ads.NativeOnboardingHighListener
import ads.NativeLanguageHighListener
import ads.RemoteAdConfig
import ads.NativeOnboardingListener
import analytics.Analytics
import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.language.LanguageActivity
import com.ralrito.speedtest.smarttest.views.main.MainActivity
import configtask.CompleteListener
import app.binding2.SingleImageBinding
import adcore.AdController
import elrino.admob.AppOpenLoadCallback
import elrino.admob.MultiTaskRunner
import elrino.admob.SplashAdLoadCallback
import splashui.AdDismissCallback
import base.BaseActivity
import splashui.PreloadThread
import timeout.TimeoutRunnable

class SplashActivity : BaseActivity<SingleImageBinding>(), RemoteAdConfig.Callback {

    var configLoaded = false
    var pendingNavigation = false
    var adsStarted = false

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Backing out of the splash screen closes every activity in this task affinity, not just this
     * one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    override fun initView() {
        // Arms navigateNext, so the first navigation request goes ahead and any later one is
        // ignored.
        pendingNavigation = true

        Glide.with(this)
            .load(R.drawable.ic_app)
            .into(binding.imageView)

        // This activity receives onComplete through the shared RemoteAdConfig callback, so the
        // callback has to be set before the fetch starts.
        RemoteAdConfig.callback = this
        RemoteAdConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings {
            // Cached values younger than 3600 seconds, which is one hour, are reused instead of
            // being fetched again.
            minimumFetchIntervalInSeconds = 3600
        }
        val remoteConfig = RemoteAdConfig.remoteConfig
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The defaults are installed so that getBoolean returns them until a fetch activates
        // remote values.
        remoteConfig.setDefaultsAsync(RemoteAdConfig.defaults)
        remoteConfig.fetchAndActivate().addOnCompleteListener(CompleteListener(4))

        PreloadThread(this).start()
    }

    override fun onComplete() {
        configLoaded = true
    }

    fun navigateNext() {
        if (!pendingNavigation) return
        pendingNavigation = false

        // Language selection is shown until KEY_SELECT_LANGUAGE is true; this branch finishes the
        // splash screen explicitly.
        if (sharedPreferences().getBoolean("KEY_SELECT_LANGUAGE", false) == false) {
            startActivity(Intent(this, LanguageActivity::class.java))
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the task before MainActivity starts, which
            // also removes this splash screen without a finish call.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        val appOpenManager = AppOpenManager.getInstance()
        val resumeListener = object : ResumeListener() {
            override fun onReady() {
                if (pendingNavigation) {
                    navigateNext()
                }
            }
        }
        // The runner is posted on the main looper with a one-second delay; the listener navigates
        // only while navigation is still pending.
        Handler(mainLooper).postDelayed(MultiTaskRunner(appOpenManager, this, resumeListener, 0), 1000)
    }

    companion object {
        @JvmStatic
        fun loadAdsFor(activity: SplashActivity) {

            // Only the first call starts ad loading; any later call goes straight to navigateNext,
            // which does nothing once it has already run.
            if (activity.adsStarted) {
                activity.navigateNext()

                return
            }
            activity.adsStarted = true

            if (!activity.sharedPreferences().getBoolean("KEY_SELECT_LANGUAGE", false)) {
                // A slot that already holds an ad is skipped, and the flag is read only for an
                // empty slot. A disabled RemoteAdConfig or an exception during the read counts as
                // off.
                if (AdManager.nativeLanguageHighAd == null && try {
                        if (RemoteAdConfig.enabled) {
                            RemoteAdConfig.remoteConfig.getBoolean("native_language_high")
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }) {
                    AdController.instance.load(
                        activity, "YOUR_NATIVE_LANGUAGE_HIGH_AD_UNIT_ID", R.layout.layout_native_language,
                        NativeLanguageHighListener()
                    )
                }

                if (AdManager.nativeLanguageAd == null && try {
                        if (RemoteAdConfig.enabled) {
                            RemoteAdConfig.remoteConfig.getBoolean("native_language")
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }) {
                    AdController.instance.load(
                        activity, "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                        R.layout.layout_native_language, NativeLanguageListener()
                    )
                }

                // The onboarding ads use RemoteAdConfig helper methods instead of reading a flag
                // directly.
                if (AdManager.nativeOnboardingHighAd == null) {
                    val isEnabled = RemoteAdConfig.isOnboardingHighNativeEnabled()

                    if (isEnabled) {
                        AdController.instance.load(
                            activity, "YOUR_NATIVE_ONBOARDING_HIGH_AD_UNIT_ID",
                            R.layout.layout_native_onboarding, NativeOnboardingHighListener()
                        )
                    }
                }

                if (AdManager.nativeOnboardingAd == null) {
                    val isEnabled = RemoteAdConfig.isOnboardingNativeEnabled()

                    if (isEnabled) {
                        AdController.instance.load(
                            activity, "YOUR_NATIVE_ONBOARDING_AD_UNIT_ID",
                            R.layout.layout_native_onboarding, NativeOnboardingListener()
                        )
                    }
                }
            }

            // This uses the same guarded read as the native flags: a disabled config or a read
            // error gives false. In that case this call loads no app-open ad and starts no
            // navigation itself.
            val openSplash = try {
                if (RemoteAdConfig.enabled) {
                    RemoteAdConfig.remoteConfig.getBoolean("open_splash_all")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (openSplash) {
                val appOpenManager = AppOpenManager.getInstance()
                val safeNavigate = AdDismissCallback(activity)
                Analytics.getInstance()
                // Reset the open-ad manager's state before a new splash load
                appOpenManager.u = 0
                appOpenManager.v = 0
                appOpenManager.A = false
                // The fallback is posted for 25000 ms, which is 25 seconds, and both load
                // callbacks receive it along with the handler.
                val splashTimeout = 25000
                val splashFallback = TimeoutRunnable(safeNavigate, 1)
                val mainHandler = Handler()
                mainHandler.postDelayed(splashFallback, splashTimeout.toLong())
                appOpenManager.q = activity::class.java
                appOpenManager.g = "YOUR_OPEN_SPLASH_AD_UNIT_ID"
                appOpenManager.l = splashTimeout

                AppOpenAd.load(
                    activity,
                    "YOUR_OPEN_SPLASH_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    AppOpenLoadCallback(
                        activity,
                        mainHandler,
                        appOpenManager,
                        safeNavigate,
                        splashFallback
                    )
                )

                // A second app-open unit is requested alongside the first, sharing the same
                // handler, fallback runnable and dismiss callback.
                AppOpenAd.load(
                    activity,
                    "YOUR_OPEN_SPLASH_SECOND_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    SplashAdLoadCallback(
                        activity,
                        mainHandler,
                        appOpenManager,
                        safeNavigate,
                        splashFallback
                    )
                )
            }
        }
    }
}
