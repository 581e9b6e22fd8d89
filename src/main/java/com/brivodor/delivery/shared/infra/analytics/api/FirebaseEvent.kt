package com.brivodor.delivery.shared.infra.analytics.api

import android.os.Bundle

/**
 * Analytics event that sent throw Firebase.
 */
interface FirebaseEvent : AnalyticsEvent {
    val firebaseEventName: String
    /**
     * Defaults to empty; override for events that belong to a screen.
     */
    val screenId: String get() = ""
    fun toFirebaseProperties(): Bundle
}
