/*
 * Shows a paged tutorial with a dot indicator and a get-started button that opens the biometrics
 * setup screen with a slide-up transition. The screen id reported to the base activity comes from
 * the current page. A page-change listener updates that page and calls onScreenShown whenever a
 * page is selected, so each tutorial page is reported as its own screen. The listener is attached
 * in onResume and removed in onPause, so selections are reported only while the activity is
 * resumed.
 */
package com.nortavo.neighborfavor.ui.entry.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityLandingBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity
import com.nortavo.neighborfavor.navigation.intents.DeferredIntent
import com.nortavo.neighborfavor.ui.BaseActivity

class LandingActivity : BaseActivity(), FtueTransformerDelegate {

    private var pagePosition = 0
    private val analyticsViewPagerListener = AnalyticsViewPagerListener()

    override val screenId: String
        get() = String.format("tutorial_%d", pagePosition + 1)

    override suspend fun getScreenAttributes(): Bundle? = null

    private var _binding: ActivityLandingBinding? = null
    /**
     * This throws if read before onCreate sets _binding; onResume and onPause rely on onCreate
     * having run first.
     */
    private val binding get() = _binding!!

    override fun layoutId(): Int = R.layout.activity_landing

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated into the container the base activity provides and attached to it
        // at once, after super.onCreate has run.
        _binding = ActivityLandingBinding.inflate(layoutInflater, viewContainer.forActivity(this), true)

        binding.activityLandingPager.adapter = FtueViewpagerAdapter(supportFragmentManager)
        binding.activityLandingPager.setPageTransformer(true, FtueTransformer(this))

        binding.tabDotIndicator.setupWithViewPager(binding.activityLandingPager, true)

        binding.activityLandingGetStarted.setOnClickListener { onGetStartedClicked() }
    }

    override fun onTransformPage(page: Int, position: Float) {

    }

    fun onGetStartedClicked() {
        startActivitySlideUp(EnableBiometricsActivity.newInstance(this))
    }

    override fun onResume() {
        super.onResume()
        binding.activityLandingPager.addOnPageChangeListener(analyticsViewPagerListener)
    }

    override fun onPause() {
        super.onPause()
        binding.activityLandingPager.removeOnPageChangeListener(analyticsViewPagerListener)
    }

    private inner class AnalyticsViewPagerListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            pagePosition = position
            onScreenShown()
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, LandingActivity::class.java)
        }

        @JvmStatic
        fun newDeferredInstance(): DeferredIntent {
            return DeferredIntent(LandingActivity::class.java)
        }
    }
}
