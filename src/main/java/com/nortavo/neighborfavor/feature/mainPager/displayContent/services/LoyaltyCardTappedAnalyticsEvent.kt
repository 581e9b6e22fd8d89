/*
 * Describes a loyalty card tap as a Firebase analytics event whose Bundle holds the opt-in status,
 * loyalty tier and screen id as strings.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes

class LoyaltyCardTappedAnalyticsEvent(
    override val screenId: String,
    private val eventName: String = "loyalty_card_tapped",
    private val optInStatus: String,
    private val loyaltyTier: String
) : FirebaseEvent {
    override val firebaseEventName: String
        get() = eventName

    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString(AnalyticsAttributes.OPT_IN.value, optInStatus)
            putString(AnalyticsAttributes.LOYALTY_TIER.value, loyaltyTier)
            putString("screen_id", screenId)
        }
    }
}
