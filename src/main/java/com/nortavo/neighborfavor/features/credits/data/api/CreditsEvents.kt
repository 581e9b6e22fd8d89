/*
 * Four analytics event types for the promo and credits screens, each implementing FirebaseEvent.
 * Each event carries the screenId supplied by the caller and an event name that defaults to a
 * fixed string but can be overridden through the constructor. It serializes to a Bundle that holds
 * only that screen id.
 */
package com.nortavo.neighborfavor.features.credits.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

object CreditsEvents {

    data class PromoCodeFieldFocusedAnalyticsEvent(
        override val screenId: String,
        private val eventName: String = "promo_code_field__focused"
    ) : FirebaseEvent {
        /**
         * The name is fixed at construction from eventName. Because eventName is a data class
         * constructor parameter, it also takes part in equals, hashCode and copy.
         */
        override val firebaseEventName: String = eventName

        /**
         * Builds a new Bundle on every call with the single key screen_id; the event name itself
         * is not put into it.
         */
        override fun toFirebaseProperties(): Bundle = Bundle().apply {
            putString("screen_id", screenId)
        }
    }

    data class PromoScreenDismissedAnalyticsEvent(
        override val screenId: String,
        private val eventName: String = "promo_screen_dismissed"
    ) : FirebaseEvent {
        override val firebaseEventName: String = eventName

        override fun toFirebaseProperties(): Bundle = Bundle().apply {
            putString("screen_id", screenId)
        }
    }

    data class PromoScreenHebCreditApplyTappedAnalyticsEvent(
        override val screenId: String,
        private val eventName: String = "promo_screen_heb_credit_apply_tapped"
    ) : FirebaseEvent {
        override val firebaseEventName: String = eventName

        override fun toFirebaseProperties(): Bundle = Bundle().apply {
            putString("screen_id", screenId)
        }
    }

    data class PromoScreenViewedAnalyticsEvent(
        override val screenId: String,
        private val eventName: String = "promo_screen_viewed"
    ) : FirebaseEvent {
        override val firebaseEventName: String = eventName

        override fun toFirebaseProperties(): Bundle = Bundle().apply {
            putString("screen_id", screenId)
        }
    }
}
