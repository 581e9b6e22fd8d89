/*
 * Hosts the add-on interstitial in a Hilt-injected fragment whose whole view is a ComposeView. The
 * screen's navigation callbacks are all routed to the fragment's NavController.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InterstitialAddOnFragment : Hilt_InterstitialAddOnFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(
            requireContext(),
        ).apply {
            setContent {
                // The controller is looked up inside the composition, and all three callbacks
                // below capture it.
                val navController = findNavController()
                // On a CTA click, proceed_from_add_on_interstitial is set to true on the previous
                // back-stack entry before popping, while that entry is still the previous one, so
                // the returning screen can read the flag from its SavedStateHandle. A back press
                // pops without setting the flag.
                InterstitialAddOnScreen(
                    onNavigate = { navController.navigate(it) },
                    onCtaClick = {
                        navController.previousBackStackEntry
                            ?.savedStateHandle?.set("proceed_from_add_on_interstitial", true)
                        navController.popBackStack()
                    },
                    onBackPressed = { navController.popBackStack() }
                )
            }
        }
    }
}
