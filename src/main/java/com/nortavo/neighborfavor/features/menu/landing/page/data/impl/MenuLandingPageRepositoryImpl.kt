package com.nortavo.neighborfavor.features.menu.landing.page.data.impl

import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain.MenuPage
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.mappers.toDomain
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService

class MenuLandingPageRepositoryImpl(
    private val landingPageService: LandingPageService,
) : MenuLandingPageRepository {
    override suspend fun getLandingPage(
        locationId: String,
        landingPageId: String
    ): MenuPage {
        // Nothing is caught or cached here, so any exception from the service reaches the caller
        // unchanged.
        return landingPageService.getLandingPage(
            locationId = locationId,
            landingPageId = landingPageId,
        ).toDomain()
    }
}
