/*
 * Declares one callback for each home navigation control, each taking the name of the screen where
 * the click happened, for reporting it as an analytics event.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics

interface HomeNavSegmentManager {
    fun onFavorTabClicked(screenName: String)

    fun onHebTabClicked(screenName: String)

    fun onLocationClicked(screenName: String)

    fun onProfileClicked(screenName: String)

    fun onPromotionsCenterClicked(screenName: String)

    fun onSearchClicked(screenName: String)

    fun onOrdersClicked(screenName: String)
}
