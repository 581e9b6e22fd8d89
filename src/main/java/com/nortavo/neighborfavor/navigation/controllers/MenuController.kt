/*
 * Turns a deep-link parameter map into one deferred navigation intent for a franchise menu. With
 * no franchise id it emits the discover home destination and leaves tracking untouched. Otherwise
 * it marks tracking as merchant and lets the menu router build the order, converting router errors
 * through the inherited error handler.
 */
package com.nortavo.neighborfavor.navigation.controllers

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
import rx.Observable

class MenuController(
    favorAuthKeyProvider: FavorAuthKeyProvider,
    homeDestinationWrapper: HomeDestinationWrapper,
    private val favorOriginTracker: FavorOriginTracker,
    private val menuNavigationRouter: MenuNavigationRouter
) :
    BaseController(favorAuthKeyProvider, homeDestinationWrapper) {

    override fun call(params: Map<String, String>): Observable<DeferredIntent> {
        ensureLoggedIn()

        val franchiseId = getParam(params, "franchise_id", false)
        val menuSlug = getParam(params, "menu_landing_slug", false)

        // A missing or empty franchise_id both fall back to discover, while menu_landing_slug is
        // passed on even when it is null.
        if (franchiseId.isNullOrEmpty()) return Observable.just(
            (homeDestinationWrapper.newDeferredInstanceToDiscover())
        )

        favorOriginTracker.setMerchantId(franchiseId)
        favorOriginTracker.setElement("merchant")
        favorOriginTracker.setDestination("merchant")

        return menuNavigationRouter.createOrderForFranchise(
            franchiseId,
            menuSlug,
            "other_source"
        )
            .onErrorReturn(onOrderInteractorError())
    }
}
