/*
 * Loads the punch card landing page for a location and customer through the service, then converts
 * the returned transfer object with the mapper.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingPage
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository

class PunchCardLandingRepositoryImpl(
    private val service: PunchCardLandingService,
    private val mapper: PunchCardLandingMapper
) : PunchCardLandingRepository {

    override suspend fun fetchPunchCardPage(
        lat: Double,
        lng: Double,
        customerId: String
    ): PunchCardLandingPage {
        // Failures from the service call are not caught here and reach the caller.
        val dto = service.fetchPunchCardPage(lat, lng, customerId)
        return mapper.map(dto)
    }
}
