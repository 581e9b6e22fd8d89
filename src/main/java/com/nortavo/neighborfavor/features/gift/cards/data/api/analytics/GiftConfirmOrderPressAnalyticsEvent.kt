/*
 * Describes the Firebase analytics event for pressing the confirm-order button in the gift flow.
 * The name defaults to gift_confirm_order__press and the only property is screen_id.
 * toFirebaseProperties builds a new Bundle on every call. Equality and hashing use screenId and
 * eventName, combined as 31 times the screenId hash plus the eventName hash.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

public class GiftConfirmOrderPressAnalyticsEvent(
    public override val screenId: String,
    private val eventName: String = "gift_confirm_order__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    public override fun toFirebaseProperties(): Bundle = Bundle().apply {
        putString("screen_id", screenId)
    }

    public override fun toString(): String =
            "GiftConfirmOrderPressAnalyticsEvent(screenId=$screenId, eventName=$eventName)"

    public override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftConfirmOrderPressAnalyticsEvent) return false
        if (screenId != other.screenId) return false
        if (eventName != other.eventName) return false
        return true
    }
}
