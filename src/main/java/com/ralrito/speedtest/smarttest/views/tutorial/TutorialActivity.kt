/*
 * Fills a ViewPager2 with three TutorialItems built from drawable URIs and strings. A page-change
 * callback keeps three dot images coloured to match the current page. Next advances the pager
 * until the last page, then stores the flag and opens MainActivity. The activity is also
 * AdManager's listener, so ad updates show or clear the onboarding native in contentFrame.
 */
package com.ralrito.speedtest.smarttest.views.tutorial

import adcore.AdController
import ads.AdManager
import ads.AdStateListener
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import app.binding2.OnboardingBindingImpl
import app.model.TutorialItem
import app.tutorial.TutorialAdapter
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.main.MainActivity

/**
 * The onboarding: three pages with dots and Next; after the last page it records that the first
 * run is over (the splash then goes straight to Main) and opens Main.
 */
class TutorialActivity : BaseActivity<OnboardingBindingImpl>(), AdStateListener {

    override fun getLayoutId() = R.layout.activity_tutorial

    override fun initView() {
        val page = "android.resource://$packageName/drawable/"
        val items = arrayListOf(
            TutorialItem(page + "tutorial_speed", getString(R.string.tutorial_speed)),
            TutorialItem(page + "tutorial_history", getString(R.string.tutorial_history)),
            TutorialItem(page + "tutorial_wifi", getString(R.string.tutorial_wifi))
        )
        binding.viewPager.adapter = TutorialAdapter(this, items)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showDot(position)
        })
        // Colours the first dot at once instead of waiting for the callback.
        showDot(0)
        binding.nextLayout.setOnClickListener {
            // With 3 items the last index is 2: pages 0 and 1 step forward, and page 2 finishes
            // the tutorial.
            if (binding.viewPager.currentItem < items.size - 1) binding.viewPager.currentItem += 1 else finishTutorial()
        }
        AdManager.listener = this
        // Covers an ad that loaded before this screen became the listener.
        onAdUpdated()
    }

    private fun showDot(position: Int) {
        // The list's order must match the page index; each page past the third would get no dot.
        listOf(binding.firstCircle, binding.secondCircle, binding.thirdCircle).forEachIndexed { i, dot ->
            dot.setColorFilter(getColor(if (i == position) R.color.item_bottom_nav_select else R.color.item_bottom_nav_unselect))
        }
    }

    private fun finishTutorial() {
        prefs.edit().putBoolean("KEY_SELECT_LANGUAGE", true).apply()
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps Back in Main from returning to the onboarding.
        finish()
    }

    /** Shows the onboarding native the splash preloaded (the high one first). */
    override fun onAdUpdated() {
        val ad = AdManager.nativeOnboardingHighAd ?: AdManager.nativeOnboardingAd ?: return
        AdController.getInstance().show(this, ad, binding.contentFrame, ShimmerFrameLayout(this))
    }

    override fun onAdHidden() {
        binding.contentFrame.removeAllViews()
    }

    override fun onDestroy() {
        // The identity check avoids clearing a listener that a later screen has already set.
        if (AdManager.listener === this) AdManager.listener = null
        super.onDestroy()
    }
}
