/*
 * Contract for loading a menu landing page by location id and landing page id.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.api

import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.MenuPage

interface MenuLandingPageRepository {
    suspend fun getLandingPage(locationId: String, landingPageId: String): MenuPage
}
