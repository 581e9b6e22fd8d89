/*
 * Reports pending promos by calling ContentCardUseCase.checkForNewPromos directly, with no caching
 * or extra logic.
 */
package com.nortavo.neighborfavor.feature.mainPager.home

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavPromoNotifications
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase

class HomeNavPromoNotificationsImpl(
    private val contentCardUseCase: ContentCardUseCase,
) : HomeNavPromoNotifications {

    override fun hasPendingPromos(): Boolean = contentCardUseCase.checkForNewPromos()
}
