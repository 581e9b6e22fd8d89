/*
 * Implements HomeNavigation by handing each request to an activity companion builder: home goes to
 * HomeNavActivityImpl, and orders go to the overlay host activity.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl

import android.os.Bundle
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class HomeNavigationImpl: HomeNavigation {

    override fun getHomeDeferredIntent(initialArgs: Bundle?): DeferredIntent.Builder
            = HomeNavActivityImpl.createDeferredBuilder(initialArgs)

    override fun getOrdersDeferredIntent(initialArgs: Bundle?): DeferredIntent.Builder
            = HomeNavOverlayFragmentHostActivity.createDeferredBuilder(
        destination = 2, // Orders
        bundle = initialArgs ?: Bundle()
    )

}
