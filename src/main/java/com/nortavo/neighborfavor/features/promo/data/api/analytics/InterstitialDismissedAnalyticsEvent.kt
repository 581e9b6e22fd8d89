/*
 * Builds the Firebase event for an interstitial being dismissed, carrying the id of the screen it
 * was on.
 */
package com.nortavo.neighborfavor.features.promo.data.api.analytics

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class InterstitialDismissedAnalyticsEvent(
    override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "interstitial__dismissed",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    /**
     * Returns params itself after putting screen_id, replacing any screen_id already in that
     * bundle.
     */
    override fun toFirebaseProperties(): Bundle =
        params.apply {
            putString("screen_id", screenId)
        }
}
