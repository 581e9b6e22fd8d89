/*
 * Declares the Retrofit endpoint for one menu landing page. The suspend call fills both path
 * segments from its arguments and decodes the body into MenuPageResponse.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services

import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses.MenuPageResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LandingPageService {
    @GET("/menu-hydration/public/v2/locations/{location_id}/menu/landing/{landing_page_id}")
    suspend fun getLandingPage(
        @Path("location_id") locationId: String,
        @Path("landing_page_id") landingPageId: String,
    ): MenuPageResponse
}
