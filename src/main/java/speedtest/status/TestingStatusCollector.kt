/*
 * Drives the speed-test screen from the view model's testState. A collector started under the
 * fragment's view lifecycle hands each emitted TestState to StatusEmitter, which updates the gauge
 * and result labels. A Started state styles the gauge for download or upload. ChangeServer moves
 * to the next entry of the fragment's servers list and reruns the current phase there, or becomes
 * ServerError once the list is used up. A finished download stores its averaged samples and starts
 * the upload; a finished upload stores the live speed, then opens DetailsTestingActivity, possibly
 * behind an interstitial ad, or shows the server_overload dialog. ServerError, Failed and
 * Cancelled reset the view model and post FINISH_SPEED_TEST on EventBus, and all shared state
 * (server index and selection, speeds, loadingShown) lives on the fragment.
 */
package speedtest.status

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ads.AdManager
import com.ads.control.admob.AppOpenManager
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.details_testing.DetailsTestingActivity
import com.ralrito.speedtest.smarttest.views.main.speed_test.SpeedTestFragment
import dialog.MessageDialog
import dialogs.LoadingDialog
import app.ad.view.NetworkUtils
import extensions.animateLoading
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import lifecycleutil.runWithLifecycle
import org.greenrobot.eventbus.EventBus
import speedtest.history.EventBusItem
import state.TestState

/**
 * Entry point for the screen; invoking it suspends for as long as the collection below runs, so it
 * must be called from a coroutine.
 */
class TestingStatusCollector (private val fragment: SpeedTestFragment) {

    suspend operator fun invoke() {
        // The collector is built inside runWithLifecycle on the view lifecycle owner, not the
        // fragment's own lifecycle, so collection is tied to the fragment's view.
        fragment.viewLifecycleOwner.runWithLifecycle {
            StatusFlowCollector(fragment)()
        }
    }
    class StatusFlowCollector(private val fragment: SpeedTestFragment) {
        suspend operator fun invoke() {
            // A fresh StatusEmitter receives every value of testState in order; because emit
            // suspends, the next state is not handled until the current emit returns.
            fragment.viewModel.testState.collect(StatusEmitter(fragment)  )
        }
    }

    /**
     * Reads and writes fields on the fragment, such as serverIndex, selectedServer, serverUrl,
     * downloadSpeed, uploadSpeed and loadingShown, and also writes back into testState itself, for
     * example ServerError and Idle, which this same collector then receives.
     */
    class StatusEmitter(private val fragment: SpeedTestFragment) : FlowCollector<TestState> {
        override suspend fun emit(value: TestState) {
            when(value){
                is TestState.Started ->{
                    // type is matched as a plain string; a Started value with any type other than
                    // "download" or "upload" leaves the gauge as it was.
                    if (value.type == "download"){
                        fragment.mBinding.speedView.setProgressBackground(15)
                        fragment.mBinding.speedView.setGaugeBottomIcon(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_show_download))
                        fragment.mBinding.speedView.setImageViewNeedle(R.drawable.ic_needle_download)  // set Id needle
                        fragment.mBinding.speedView.setGaugeBottomIconColor(R.color.download)
                        fragment.mBinding.speedView.setGaugeText(fragment.getString(R.string.download)) //Set GaugeText
                        fragment.mBinding.tvNumberDownload.animateLoading()
                        fragment.mBinding.tvNumberDownload.text = fragment.getString(R.string.value_null)
                    }else if (value.type == "upload"){
                        fragment.mBinding.speedView.setProgressBackground(12)
                        fragment.mBinding.speedView.setGaugeBottomIcon(ContextCompat.getDrawable(fragment.requireContext(),
                            R.drawable.ic_show_upload))
                        fragment.mBinding.speedView.setImageViewNeedle(R.drawable.ic_needle_upload)
                        fragment.mBinding.tvNumberUpload.animateLoading()
                        fragment.mBinding.speedView.setGaugeBottomIconColor(R.color.upload)
                        fragment.mBinding.speedView.setGaugeText(fragment.getString(R.string.upload))
                        fragment.mBinding.tvNumberUpload.text = fragment.getString(R.string.value_null)
                    }

                }
                is TestState.ChangeServer ->{
                    // The index is advanced before the bounds check, so with three servers and
                    // serverIndex at 2 it becomes 3, 3 >= 3 holds, and ServerError is published
                    // instead of a new test.
                    fragment.serverIndex ++
                    // With no server left, the test ends as a server error does.
                    if (fragment.serverIndex >= fragment.servers.size) { fragment.viewModel.testState.value = TestState.ServerError; return }
                    fragment.selectedServer = fragment.servers[fragment.serverIndex]
                    // The test is run against the server URL with its last path segment removed;
                    // the !! throws if the chosen server has a null url.
                    val baseUrl = SpeedTestFragment.removeLastPathSegment(fragment.selectedServer?.url!!)
                    Log.e("SpeedTest", "Change server: $baseUrl")
                    // serverUrl is updated here because a finished download later starts its
                    // upload from serverUrl, not from selectedServer.
                    fragment.serverUrl = baseUrl
                    fragment.mBinding.tvTestServer.text =  fragment.selectedServer?.sponsor
                    fragment.mBinding.tvAddressServer.text =  fragment.selectedServer?.name
                    // isDownload picks which phase is rerun on the new server; only the download
                    // call also receives the new serverIndex.
                    if (value.isDownload) {
                        fragment.viewModel.testDownload(fragment.wifiState ,
                            baseUrl,fragment.serverIndex)

                    } else {
                        fragment.viewModel.testUpload(fragment.wifiState , SpeedTestFragment.removeLastPathSegment(fragment.selectedServer?.url!!))

                    }
                }
                is TestState.ServerError, is TestState.Failed ->{
                    val dialog = MessageDialog(
                        fragment.requireContext(),
                        fragment.getString(R.string.server_overload),
                    )
                    // The dialog is shown only the first time; loadingShown is then set, so
                    // further ServerError or Failed states skip the dialog while it stays true.
                    if (!fragment.loadingShown) {
                        dialog.show()
                    }
                    fragment.loadingShown = true
                    // Subscribers on the default EventBus learn from FINISH_SPEED_TEST that the
                    // test has ended, just as after Cancelled and a finished upload.
                    EventBus.getDefault().post(EventBusItem("FINISH_SPEED_TEST"))
                    // The view model is reset before the views are cleared, so the error path
                    // leaves no test running on the old server.
                    fragment.viewModel.resetTest()
                    fragment.mBinding.tvDownload.clearAnimation()
                    fragment.mBinding.tvUpload.clearAnimation()
                    fragment.mBinding.tvNumberPing.clearAnimation()
                    fragment.mBinding.frAds.visibility = View.GONE
                    // With an internet transport the server list is fetched again at once; otherwise the
                    // loading container replaces the start button and gauge.
                    if (NetworkUtils.hasInternetTransport(fragment.requireContext())){
                        fragment.mBinding.speedView.visibility = View.GONE
                        fragment.viewModel.refreshServers()

                    }else{
                        fragment.mBinding.btnStart.visibility = View.GONE
                        fragment.mBinding.speedView.visibility = View.GONE
                        fragment.mBinding.containerProvider.visibility = View.GONE
                        fragment.mBinding.containerLoading.visibility = View.VISIBLE
                    }
                }
                is TestState.Cancelled -> {
                    // Cancelled does the same cleanup as the error path but shows no dialog and
                    // leaves the gauge and start controls as they are.
                    EventBus.getDefault().post(EventBusItem("FINISH_SPEED_TEST"))
                    fragment.viewModel.resetTest()
                    fragment.mBinding.tvDownload.clearAnimation()
                    fragment.mBinding.tvUpload.clearAnimation()
                    fragment.mBinding.tvNumberPing.clearAnimation()
                    fragment.mBinding.frAds.visibility = View.GONE
                }
                is TestState.Finished -> {
                    // The upload that follows a finished download targets serverUrl, the server
                    // the download used.
                    fragment.serverIndex = 0
                    // Handle completion of test
                    if (value.type == "download") {
                        // Download speed is the mean of the view model's samples; for an empty
                        // sample list, average() yields NaN, which is then both stored and
                        // formatted.
                        fragment.downloadSpeed = fragment.viewModel.samples.average()
                        fragment.mBinding.tvNumberDownload.clearAnimation()
                        val speed = fragment.viewModel.samples.average()
                        // The displayed value is the raw result divided by unitDivisor, e.g. 80.0
                        // with a unitDivisor of 8.0 is formatted as 10 under decimalPattern.
                        val shownSpeed = speed / fragment.unitDivisor
                        fragment.mBinding.tvNumberDownload.text = DecimalFormat(fragment.decimalPattern).format(shownSpeed)

                        // speedValue and the gauge go back to zero before the upload starts, so
                        // the upload reading does not begin from the download's last value.
                        fragment.viewModel.speedValue.value = 0.0
                        fragment.mBinding.speedView.setProgress(0f)
                        val baseUrl = fragment.serverUrl
                        Log.e("SpeedTest", "listServer url : $baseUrl")
                        // The upload follows straight on from the download inside this same emit
                        // call, so no Started state for download is needed again.
                        fragment.viewModel.testUpload(fragment.wifiState, baseUrl)

                    }else if(value.type == "upload"){
                        // Unlike the download result, the upload result is the last live
                        // speedValue, not an average of samples.
                        fragment.uploadSpeed = fragment.viewModel.speedValue.value
                        // Idle is published before the one-second delay, so the state already
                        // reads idle while the final upload number is shown.
                        fragment.viewModel.testState.value = TestState.Idle
                        fragment.mBinding.tvNumberUpload.clearAnimation()
                        val speed =  fragment.viewModel.speedValue.value
                        val shownSpeed =  speed / fragment.unitDivisor
                        fragment.mBinding.tvNumberUpload.text = DecimalFormat(fragment.decimalPattern).format(shownSpeed)
                        // This suspends the collector for one second, so any state emitted
                        // meanwhile is handled only after the rest of this branch finishes.
                        delay(1000)
                        fragment.mBinding.speedView.setProgress(0f)
                        // The details screen opens only when both speeds are non-zero and there is an
                        // internet transport; otherwise the server_overload dialog is shown.
                        if (fragment.downloadSpeed!=0.0 && fragment.uploadSpeed!=0.0 && NetworkUtils.hasInternetTransport(fragment.requireContext())){
                            // The intent is only built here; it is launched through resultLauncher
                            // from the callback below, after the ad path finishes or is skipped.
                            val intent = Intent(fragment.requireActivity(), DetailsTestingActivity::class.java).apply {
                                putExtra("DOWNLOAD_SPEED", fragment.downloadSpeed)
                                putExtra("UPLOAD_SPEED", fragment.uploadSpeed)
                                // PING carries fragment.ping and JITTER is always 0 from
                                // this screen.
                                putExtra("PING", fragment.ping)
                                putExtra("JITTER", 0)
                                putExtra("NAME_HOST" ,fragment.providerName )
                                putExtra("SEE_DETAILS", false)
                                // VALUE_PROGRESS carries unitDivisor and TYPE_SPEED_TEST carries
                                // unitLabel, so the details screen receives the same unit the
                                // results were shown in.
                                putExtra("VALUE_PROGRESS", fragment.unitDivisor)
                                putExtra("TYPE_SPEED_TEST" , fragment.unitLabel)
                            }

                            // Shows the interstitial ad if one is ready, then opens the details screen
                            val ad = adcore.AdController.getInstance()
                            val activity = fragment.requireActivity()
                            val interstitial = AdManager.fullscreenAd
                            // callback is the single way into the details screen; every path below
                            // either calls it directly or hands it wrapped to the ad code as
                            // nextAction.
                            val callback = object : config.InterstitialCallback() {
                                override fun onNextAction() {
                                    fragment.resultLauncher.launch(intent)
                                }
                            }
                            // RESUMED is the least process lifecycle state at which the loading
                            // dialog and delayed ad are scheduled in both mediation branches.
                            val state = Lifecycle.State.RESUMED
                            run {
                                // elapsed is measured in milliseconds from the stored last
                                // impression time; with no stored value the default 0L makes it
                                // the current epoch time.
                                val elapsed = System.currentTimeMillis() - activity.getSharedPreferences("elrino_ad_pref", 0)
                                    .getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L)
                                if (elapsed < 0 * 1000L) {
                                    Log.i("ITGAd", "forceShowInterstitial: ignore by interval impression interstitial time")
                                    callback.onNextAction()
                                    return@run
                                }
                                // A missing or not-ready interstitial goes straight to the details
                                // screen without touching the counters or preferences below.
                                if (interstitial == null || !interstitial.isReady()) {
                                    Log.e("ITGAd", "forceShowInterstitial: ApInterstitialAd is not ready")
                                    callback.onNextAction()
                                    return@run
                                }
                                // 0 is AdMob and 1 AppLovin; any other value opens the details
                                // screen without an ad.
                                when (ad.config.mediationProvider) {
                                    0 -> {
                                        val nextAction = adcore.InterstitialCallback(callback)
                                        val admob = elrino.admob.AdManager.getInstance()
                                        val interstitialAd = interstitial.interstitialAd
                                        // counter is set to 3 here, so the ++ check further down
                                        // raises it to 4, which meets the threshold of 3.
                                        admob.counter = 3
                                        // IS_FIRST_OPEN in setting.pref is shared with the other
                                        // mediation branch; the first pass through either one
                                        // stores KEY_FIRST_TIME and sets the flag.
                                        if (!activity.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                                            activity.getSharedPreferences("setting_admod.pref", 0).edit()
                                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                                            activity.getSharedPreferences("setting.pref", 0).edit()
                                                .putBoolean("IS_FIRST_OPEN", true).apply()
                                        } else {
                                            val firstTime = activity.getSharedPreferences("setting_admod.pref", 0)
                                                .getLong("KEY_FIRST_TIME", System.currentTimeMillis())
                                            // Once 86400000 ms have passed since KEY_FIRST_TIME,
                                            // the whole setting_admod.pref file is cleared, which
                                            // also drops the per-ad-unit ints read below, and a
                                            // new KEY_FIRST_TIME is written.
                                            if (System.currentTimeMillis() - firstTime >= 86400000L) {
                                                activity.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply()
                                                activity.getSharedPreferences("setting_admod.pref", 0).edit()
                                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                                            }
                                        }
                                        billing.PurchaseManager.getInstance()
                                        // With no underlying ad object this path skips the dialog
                                        // and falls through to nextAction.onFinished after the if.
                                        if (interstitialAd != null) {
                                            interstitialAd.setFullScreenContentCallback(elrino.admob.InterstitialAdCallback(activity, admob, nextAction, interstitialAd))
                                            val adUnitId = interstitialAd.adUnitId
                                            // The int stored under the ad unit id must be below
                                            // 100, with 0 when absent, for the ad to be shown; at
                                            // 100 or more nextAction is called with no ad.
                                            if (activity.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100) {
                                                if (++admob.counter >= 3) {
                                                    // The loading dialog and delayed ad are scheduled
                                                    // only while the process is at least RESUMED,
                                                    // else the flow goes on to nextAction; in either
                                                    // case the counter is reset and this path returns.
                                                    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(state)) {
                                                        // If show() on the new loading dialog throws,
                                                        // nextAction runs and the ad is not scheduled; if an
                                                        // earlier step throws, loadingDialog is nulled and
                                                        // the ad is still posted.
                                                        try {
                                                            val loadingDialog = admob.loadingDialog
                                                            if (loadingDialog != null && loadingDialog.isShowing) {
                                                                admob.loadingDialog.dismiss()
                                                            }
                                                            val newDialog = LoadingDialog(activity)
                                                            admob.loadingDialog = newDialog
                                                            newDialog.setCancelable(false)
                                                            try {
                                                                admob.loadingDialog.show()
                                                                AppOpenManager.g().n = true
                                                            } catch (e: Exception) {
                                                                nextAction.onFinished()
                                                                return@run
                                                            }
                                                        } catch (e: Exception) {
                                                            admob.loadingDialog = null
                                                            e.printStackTrace()
                                                        }
                                                        // Handler() binds to the calling thread's looper and
                                                        // shows the interstitial 800 ms after the loading
                                                        // dialog appears.
                                                        Handler().postDelayed({ interstitialAd.show(activity) }, 800L)
                                                    } else nextAction.onFinished()
                                                    admob.counter = 0
                                                    return@run
                                                }
                                                admob.loadingDialog?.dismiss()
                                                nextAction.onFinished()
                                                return@run
                                            }
                                        }
                                        nextAction.onFinished()
                                    }
                                    1 -> {
                                        val appLovin = app.ads.AdManager.getInstance()
                                        // This branch uses the separate maxInterstitialAd of the
                                        // same interstitial object and wraps callback in a
                                        // different nextAction type.
                                        val maxAd = interstitial.maxInterstitialAd
                                        val nextAction = control.InterstitialCallback(callback)
                                        appLovin.counter = 3
                                        if (!activity.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                                            activity.getSharedPreferences("setting_applovin.pref", 0).edit()
                                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                                            activity.getSharedPreferences("setting.pref", 0).edit()
                                                .putBoolean("IS_FIRST_OPEN", true).apply()
                                        } else {
                                            val firstTime = activity.getSharedPreferences("setting_applovin.pref", 0)
                                                .getLong("KEY_FIRST_TIME", System.currentTimeMillis())
                                            // The same 86400000 ms reset as the other branch,
                                            // applied to setting_applovin.pref, so each mediation
                                            // keeps its own KEY_FIRST_TIME and per-unit ints.
                                            if (System.currentTimeMillis() - firstTime >= 86400000L) {
                                                activity.getSharedPreferences("setting_applovin.pref", 0).edit().clear().apply()
                                                activity.getSharedPreferences("setting_applovin.pref", 0).edit()
                                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                                            }
                                        }
                                        billing.PurchaseManager.getInstance()
                                        // Unlike the other branch, this one also requires
                                        // maxAd.isReady; a present but not-ready ad goes straight
                                        // to onAdFinished.
                                        if (maxAd != null && maxAd.isReady) {
                                            maxAd.setRevenueListener(app.ads.CompositeCallback(activity))
                                            maxAd.setListener(app.ads.InterstitialAdTracker(appLovin, activity, nextAction, maxAd))
                                            val adUnitId = maxAd.adUnitId
                                            if (activity.getSharedPreferences("setting_applovin.pref", 0).getInt(adUnitId, 0) < 100) {
                                                // counter was set to 3 above, so the increment makes
                                                // it 4 and the dialog-and-delay path is taken, after
                                                // which counter is reset to 0.
                                                if (++appLovin.counter >= 3) {
                                                    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(state)) {
                                                        try {
                                                            val loadingDialog = appLovin.loader
                                                            if (loadingDialog != null && loadingDialog.isShowing) {
                                                                appLovin.loader.dismiss()
                                                            }
                                                            appLovin.loader = LoadingDialog(activity)
                                                            try {
                                                                appLovin.loader.setCancelable(false)
                                                                appLovin.loader.show()
                                                            } catch (e: Exception) {
                                                                nextAction.onAdFinished()
                                                                return@run
                                                            }
                                                        } catch (e: Exception) {
                                                            appLovin.loader = null
                                                            e.printStackTrace()
                                                        }
                                                        // The delayed task is posted 800 ms after the loader
                                                        // dialog, matching the delay in the other branch.
                                                        Handler().postDelayed(app.ads.DelayedTask(maxAd, 0), 800L)
                                                    } else nextAction.onAdFinished()
                                                    appLovin.counter = 0
                                                    return@run
                                                }
                                                appLovin.loader?.dismiss()
                                                nextAction.onAdFinished()
                                                return@run
                                            }
                                        }
                                        nextAction.onAdFinished()
                                    }
                                    else -> callback.onNextAction()
                                }
                            }
                        }
                        else{
                            // This dialog shows on a zero speed or a missing internet transport,
                            // regardless of loadingShown, and the details screen is not opened.
                            val dialog = MessageDialog(
                                fragment.requireContext(),
                                fragment.getString(R.string.server_overload),
                            )
                            dialog.show()

                        }
                        // After an upload the start controls return only while the internet is connected;
                        // otherwise the loading container stays visible.
                        if(NetworkUtils.isInternetConnected(fragment.requireActivity())){
                            fragment.mBinding.btnStart.visibility = View.VISIBLE
                            fragment.mBinding.containerProvider.visibility = View.VISIBLE
                            fragment.mBinding.containerLoading.visibility = View.GONE
                            fragment.mBinding.frAds.visibility = View.GONE
                        }else{
                            fragment.mBinding.containerLoading.visibility = View.VISIBLE
                        }
                        // The gauge is hidden in both cases, and FINISH_SPEED_TEST is posted only
                        // here at the end of the upload, not after the download phase.
                        fragment.mBinding.speedView.visibility = View.GONE
                        EventBus.getDefault().post(EventBusItem("FINISH_SPEED_TEST"))
                    }
                }
                else -> Unit
            }

        }
    }
}
