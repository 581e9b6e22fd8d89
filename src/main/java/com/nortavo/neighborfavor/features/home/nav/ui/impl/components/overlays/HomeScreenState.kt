/*
 * Immutable home-screen state holding the selected tab, a top-bar transparency flag for each tab,
 * and the back-handling and promo-notification switches. Every field is a val, so updates go
 * through copy.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider

data class HomeScreenState(
    val homeNavTab: HomeNavScreenFragmentsProvider.HomeNavTab = HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR,
    val isFavorTopAppBarTransparent: Boolean = true,
    val isHebTopAppBarTransparent: Boolean = true,

    val isBackHandlerEnabled: Boolean = true,

    val showPromoNotification: Boolean = false,
) {
    fun isFavorTab(): Boolean = when (homeNavTab) {
        HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR -> true
        HomeNavScreenFragmentsProvider.HomeNavTab.HEB -> false
    }

    /**
     * Reads the flag of the current tab, so a copy that changes only homeNavTab shows the
     * transparency that tab last had.
     */
    fun isTopAppBarTransparent(): Boolean = when (homeNavTab) {
        HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR -> isFavorTopAppBarTransparent
        HomeNavScreenFragmentsProvider.HomeNavTab.HEB -> isHebTopAppBarTransparent
    }
}
