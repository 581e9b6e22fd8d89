/*
 * Describes the Firebase analytics event for pressing the other-amount option in the gift flow.
 * The name defaults to gift_other_amount__press and the only property is screen_id. A new Bundle
 * is built on every toFirebaseProperties call. equals and hashCode depend only on screenId and
 * eventName, so two instances with the same values are interchangeable.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

public class GiftOtherAmountPressAnalyticsEvent(
    public override val screenId: String,
    private val eventName: String = "gift_other_amount__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    public override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
    }

    public override fun toString(): String =
            "GiftOtherAmountPressAnalyticsEvent(screenId=$screenId, eventName=$eventName)"

    public override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftOtherAmountPressAnalyticsEvent) return false
        if (screenId != other.screenId) return false
        if (eventName != other.eventName) return false
        return true
    }
}
