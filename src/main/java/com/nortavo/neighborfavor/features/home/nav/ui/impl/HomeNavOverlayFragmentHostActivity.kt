/*
 * Shows one of two overlay fragments full-screen inside a Compose activity, picked by an int
 * destination stored in the launching intent. Callers get the intent through the companion
 * builders, which hand a caller bundle to DeferredIntent.Builder and put the destination under
 * KEY_DESTINATION. onCreate reads that int back, asks the injected provider for a fragment class
 * and its argument bundle, and renders the fragment inside the theme, padded clear of the system
 * bars.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.IntDef
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.compose.AndroidFragment
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavOverlayFragmentsProvider
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavOverlayHost
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class HomeNavOverlayFragmentHostActivity : Hilt_HomeNavOverlayFragmentHostActivity(), HomeNavOverlayHost {

    @Inject
    lateinit var homeNavOverlayFragmentsProvider: HomeNavOverlayFragmentsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to DESTINATION_UNSET (-1), which getFragmentFrom rejects, so
        // launching without the extra crashes in onCreate.
        val (fragmentClass, argsBundle) =
            getFragmentFrom(this.intent.getIntExtra(KEY_DESTINATION, DESTINATION_UNSET))
        setContent {
            Theme {
                // The fragment's arguments come from the provider's pair, not from the launching
                // intent's extras.
                AndroidFragment(
                    clazz = fragmentClass,
                    modifier = Modifier
                        .fillMaxSize()
                        .systemBarsPadding(),
                    arguments = argsBundle,
                )
            }
        }
    }

    override fun handleOnBackPressed() {
        finish()
    }

    /**
     * Values other than 1 and 2, including UNSET, throw IllegalStateException through error(); for
     * example 3 gives "Unknown Fragment Index: 3".
     */
    private fun getFragmentFrom(
        @Destination
        destination: Int,
    ): Pair<Class<out Fragment>, Bundle> = when (destination) {
        DESTINATION_SEARCH -> homeNavOverlayFragmentsProvider.getSearchFragment()
        DESTINATION_ORDER -> homeNavOverlayFragmentsProvider.getOrdersFragment()
        else -> error("Unknown Fragment Index: $destination")
    }

    override fun needsCustomBackHandling(): Boolean = false

    companion object {
        private const val KEY_DESTINATION = "key_destination"

        // Define Destination Constants
        private const val DESTINATION_UNSET: Int = -1
        private const val DESTINATION_SEARCH: Int = 1
        private const val DESTINATION_ORDER: Int = 2

        /**
         * SOURCE retention means only lint checks these values; at runtime any int can arrive.
         */
        @IntDef(value = [DESTINATION_UNSET, DESTINATION_SEARCH, DESTINATION_ORDER])
        @Retention(
            AnnotationRetention.SOURCE
        )
        private annotation class Destination


        /**
         * Builds at once with an empty bundle by default, whereas createDeferredBuilder returns
         * the builder so callers can add more before building.
         */
        internal fun createDeferredIntent(
            @Destination
            destination: Int,
            bundle: Bundle = Bundle(),
        ) = createDeferredBuilder(destination, bundle).build()

        internal fun createDeferredBuilder(
            @Destination
            destination: Int,
            bundle: Bundle,
        ) = DeferredIntent.Builder(
            HomeNavOverlayFragmentHostActivity::class.java,
            bundle
        ).putInt(KEY_DESTINATION, destination)
    }
}
