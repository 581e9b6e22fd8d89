/*
 * Hosts one home tab's fragment inside Compose: FragmentTabs is keyed by the tab position, and its
 * lambda asks the HomeFragmentsProvider for the fragment at that same position.
 */
package com.nortavo.neighborfavor.features.home.ui.impl.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.FragmentTabs
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider

/**
 * Shows the fragment of the tab at [position], as given by [homeFragmentsProvider].
 */
@Composable
internal fun FragmentInCompose(
    position: Int,
    homeFragmentsProvider: HomeFragmentsProvider,
    modifier: Modifier = Modifier,
) {
    FragmentTabs(tabId = position, modifier = modifier) {
        // The position is both the tab id and the provider index, so tab ids and provider
        // positions must line up.
        homeFragmentsProvider.getFragment(position)
    }
}
