/*
 * Describes the Firebase analytics event for pressing a gift amount. The event name defaults to
 * gift_amount__press and the only property sent is screen_id. Each call to toFirebaseProperties
 * builds a new Bundle, so changing one result has no effect on later ones. equals and hashCode
 * compare only screenId and eventName.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

public class GiftAmountPressAnalyticsEvent(
    public override val screenId: String,
    private val eventName: String = "gift_amount__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    public override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
    }

    public override fun toString(): String =
            "GiftAmountPressAnalyticsEvent(screenId=$screenId, eventName=$eventName)"

    public override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftAmountPressAnalyticsEvent) return false
        if (screenId != other.screenId) return false
        if (eventName != other.eventName) return false
        return true
    }
}
