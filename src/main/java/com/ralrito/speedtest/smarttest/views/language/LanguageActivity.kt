package com.ralrito.speedtest.smarttest.views.language

import adcore.AdController
import ads.AdManager
import ads.AdStateListener
import app.binding2.LanguageBinding
import app.ui.ActionClickListener
import app.ui.FinishOnClickListener
import app.ui.InjectableActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.app.GlobalApp
import language.LanguageOption

/**
 * Lists the app's languages with the system one picked; Done saves the choice and goes on to the
 * onboarding, or to Main when opened from Settings (`openMain`).
 */
class LanguageActivity : InjectableActivity<LanguageBinding>(), AdStateListener {
    /** An empty name stands for "nothing picked". */
    @JvmField var selectedLanguage: LanguageOption? = null
    @JvmField var openMain = false

    override fun getLayoutId() = R.layout.activity_language

    override fun initView() {
        openMain = intent.getBooleanExtra("openMain", false)
        val system = GlobalApp.firstInitLanguage()
        system?.selected = true
        selectedLanguage = system ?: LanguageOption("", "", false, 0)
        binding.languageList.adapter = LanguageAdapter(ArrayList(GlobalApp.languages)) { selectedLanguage = it }
        binding.doneImage.setOnClickListener(ActionClickListener(this, 0))
        binding.backImage.setOnClickListener(FinishOnClickListener(this, 0))
        AdManager.listener = this
        onAdUpdated()
    }

    /** Shows the language native the splash preloaded (the high one first). */
    override fun onAdUpdated() {
        val ad = AdManager.nativeLanguageHighAd ?: AdManager.nativeLanguageAd ?: return
        AdController.getInstance().show(this, ad, binding.frameContainer, ShimmerFrameLayout(this))
    }

    override fun onAdHidden() {
        binding.frameContainer.removeAllViews()
    }

    override fun onDestroy() {
        if (AdManager.listener === this) AdManager.listener = null
        super.onDestroy()
    }
}
