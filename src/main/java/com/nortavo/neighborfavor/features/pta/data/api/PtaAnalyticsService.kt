/*
 * Declares the PTA analytics events: delivering-more clicks, opt-in with school details, and
 * opt-out.
 */
package com.nortavo.neighborfavor.features.pta.data.api

interface PtaAnalyticsService {
    fun sendDeliveringMoreClickEvent()
    fun sendPtaOptInEvent(screenName: String, schoolName: String, organizationId: String, elementType: String? = null)
    fun sendPtaOptOutEvent(screenName: String)
}
