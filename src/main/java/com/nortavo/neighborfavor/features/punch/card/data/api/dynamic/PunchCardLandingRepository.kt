/*
 * Loads a customer's landing page for a latitude and longitude, suspending until it is done.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

interface PunchCardLandingRepository {
    suspend fun fetchPunchCardPage(
        lat: Double,
        lng: Double,
        customerId: String,
    ): PunchCardLandingPage
}
