/*
 * Hosts the app's navigation graph, starting at SplashDestination, and kicks off the splash
 * session. onCreate sanitizes incoming extras, inflates a layout holding a NavHostFragment, lets
 * the injected NavigationConfigurator add destinations under BaseGraphId, then installs the built
 * graph and reports each labelled destination as a screen-shown analytics event. onStart hands the
 * launch intent to SplashViewModel. Every touch event passes through a two-finger long-press
 * detector that opens the debug panel when isDebug() is true.
 */
package com.nortavo.neighborfavor.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.NavHostFragment

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer
import com.nortavo.neighborfavor.databinding.ActivityNavigationBinding
import com.nortavo.neighborfavor.feature.onboarding.SplashDestination
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.navigation.graphs.BaseGraphId
import com.nortavo.neighborfavor.tools.utils.sanitizeExtras

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {
    @Inject
    lateinit var viewContainer: ViewContainer

    @Inject
    lateinit var navigationConfigurator: NavigationConfigurator

    @Inject
    lateinit var analyticsEventManager: AnalyticsEventManager

    private val viewModel: SplashViewModel by viewModels()
    private lateinit var binding: ActivityNavigationBinding

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, NavigationActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the intent is sanitized ahead of the base class and any
        // restored fragments.
        intent?.sanitizeExtras()

        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getFragment finds the NavHostFragment hosted in the inflated root layout.
        val navFragment = binding.root.getFragment<NavHostFragment>()
        val navController = navFragment.navController

        // Builder starts from SplashDestination, with no graph route class and an empty type map;
        // the configurator adds the other destinations.
        val graphBuilder =
            NavGraphBuilder(navController.navigatorProvider, SplashDestination, null, emptyMap())

        navigationConfigurator
            .configure(this, BaseGraphId, graphBuilder)

        // Set only after configure, since build() captures just the destinations added by then.
        navController.graph = graphBuilder.build()

        // Unlabelled destinations send no event; a null arguments bundle is replaced by an empty
        // Bundle.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            destination.label?.let {
                val label = it.toString()
                analyticsEventManager.sendEvent(
                    ScreenShownAnalyticsEvent(
                        label,
                        arguments ?: Bundle(),
                    ),
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from the background, with the intent that
        // launched the activity.
        viewModel.startSession(this, intent)
    }

    /**
     * Main-looper handler so the debug runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val longPress =
        Runnable {
            if (viewModel.isDebug()) {
                viewContainer.showDebugPanel(this)
            }
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Detection only observes; the event is still dispatched normally.
        detectTwoFingerLongPress(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun detectTwoFingerLongPress(event: MotionEvent) {
        if (event.pointerCount >= 2) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_POINTER_DOWN,
                -> {
                    // Schedules the debug check after the system long-press timeout; each extra
                    // finger going down posts another copy.
                    handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_POINTER_UP,
                MotionEvent.ACTION_CANCEL,
                -> {
                    // removeCallbacks drops every pending copy, so the panel opens only if no lift
                    // or cancel arrives during the timeout.
                    handler.removeCallbacks(longPress)
                }
            }
        }
    }
}
