/*
 * Adds tracking, customer identify, per-screen starting and clearing of sequences, and a pause
 * hook to AnalyticsEventService.
 */
package com.nortavo.neighborfavor.tools.analytics

import com.brivodor.delivery.shared.infra.analytics.api.AnalyticsEventService

interface AnalyticsEventManager : AnalyticsEventService {
    /**
     * The empty message gives callers a warning that names no replacement.
     */
    @Deprecated("")
    fun sendSegmentTrack(event: String, properties: Map<String, Any?>)
    fun sendSegmentIdentify(customerId: String, firstName: String, lastName: String, email: String)
    fun startSequence(screenId: String, analyticSequence: AnalyticSequence)
    fun clearSequences(screenId: String, vararg analyticSequences: AnalyticSequence)
    fun onActivityPaused()
}
