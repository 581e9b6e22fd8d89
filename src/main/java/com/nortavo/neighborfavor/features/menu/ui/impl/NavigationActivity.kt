/*
 * Sets up a screen that hosts navigation, starting at a destination passed in the launching
 * intent. It inflates the layout and reads a Parcelable from the intent. It then builds a
 * navigation graph with that Parcelable as the start, lets the injected configurator add to the
 * graph, and installs it. Finally it sends analytics events on screen changes and starts the
 * order-building analytics sequence. The graph must be set before the listener and the sequence,
 * because both read the current destination.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import android.os.Bundle
import android.os.Parcelable

import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.NavHostFragment

import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator
import com.nortavo.neighborfavor.features.menu.ui.impl.databinding.ActivityNavigationBinding
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.navigation.graphs.OrderCreationGraphId

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationActivity : Hilt_NavigationActivity() {

    @Inject
    lateinit var navigationConfigurator: NavigationConfigurator

    @Inject
    lateinit var analyticsEventManager: AnalyticsEventManager

    private lateinit var binding: ActivityNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout's root view must itself host the NavHostFragment.
        val navHostFragment = binding.root.getFragment<NavHostFragment>()

        val navController = navHostFragment.navController
        val navigationType = intent.getStringExtra("navigation_type")
        // All five known types read the same extra. An unknown or absent type, or a known type
        // without the extra, ends in error() and throws IllegalStateException.
        val navigationDestination = when (navigationType) {
            "order_details_navigation" -> intent.getParcelableExtra<Parcelable>("navigation_destination")
            "item_modification_navigation" -> intent.getParcelableExtra<Parcelable>("navigation_destination")
            "menu_navigation" -> intent.getParcelableExtra<Parcelable>("navigation_destination")
            "cart_navigation" -> intent.getParcelableExtra<Parcelable>("navigation_destination")
            "custom_menu_navigation" -> intent.getParcelableExtra<Parcelable>("navigation_destination")
            else -> null
        } ?: error("Navigation destination is null")


        // The Parcelable serves as the start destination object, with no route class and no custom
        // type map.
        val navGraphBuilder = NavGraphBuilder(
            navController.navigatorProvider,
            navigationDestination,
            null,
            emptyMap(),
        )

        // The configurator must add its destinations here, before build() turns the builder into a
        // graph.
        navigationConfigurator.configure(
            currentActivity = this,
            navGraphIdForActivity = OrderCreationGraphId,
            navGraphBuilder = navGraphBuilder,
        )

        navController.graph = navGraphBuilder.build()

        // Because the graph is already set, NavController calls this listener at once for the
        // start destination. That first screen event is therefore sent before the sequence starts.
        // Destinations without a label send no event.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            val screenName = destination.label?.toString() ?: return@addOnDestinationChangedListener
            val screenEvent = ScreenShownAnalyticsEvent(
                screenId = screenName,
                attributes = arguments ?: Bundle()
            )
            analyticsEventManager.sendEvent(screenEvent)
        }

        // An unlabelled current destination gives an empty screenId.
        analyticsEventManager.startSequence(
            screenId = navController.currentDestination?.label?.toString().orEmpty(),
            analyticSequence = AnalyticSequence.BUILD_ORDER_SEQUENCE
        )
    }
}
