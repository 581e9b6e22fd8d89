package com.brivodor.delivery.shared.infra.analytics.api

/**
 * Marker interface implemented by any analytics event.
 */
interface AnalyticsEvent
