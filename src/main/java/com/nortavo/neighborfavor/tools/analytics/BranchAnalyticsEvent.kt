/*
 * Extends AnalyticsEvent with a Branch event name and a properties map whose values may be null.
 */
package com.nortavo.neighborfavor.tools.analytics

import com.brivodor.delivery.shared.infra.analytics.api.AnalyticsEvent

interface BranchAnalyticsEvent: AnalyticsEvent {
    val branchEventName: String
    fun toBranchProperties(): Map<String, Any?>
}
