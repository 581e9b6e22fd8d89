/*
 * Marker interface over AnalyticsEvent that adds no members of its own.
 */
package com.nortavo.neighborfavor.tools.analytics

import com.brivodor.delivery.shared.infra.analytics.api.AnalyticsEvent

interface SignUpSessionEvent : AnalyticsEvent
