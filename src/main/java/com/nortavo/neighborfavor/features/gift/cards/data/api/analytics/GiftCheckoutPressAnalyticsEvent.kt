/*
 * Describes the Firebase analytics event for a gift checkout press, named gift_checkout__press by
 * default. It sends the params supplied by the caller with screen_id added to them. By default
 * each instance gets its own empty Bundle.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

public class GiftCheckoutPressAnalyticsEvent(
    public override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "gift_checkout__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    public override fun toFirebaseProperties(): Bundle {
        // This is the stored params object itself, not a copy. screen_id is written into that
        // Bundle, and repeated calls return the same object. Any later change the caller makes to
        // params also shows up in this event's properties, toString, hashCode and equals.
        val result = params
        result.putString("screen_id", screenId)
        return result
    }

    public override fun toString(): String =
            "GiftCheckoutPressAnalyticsEvent(screenId=$screenId, params=$params, eventName=$eventName)"

    public override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCheckoutPressAnalyticsEvent) return false
        if (screenId != other.screenId) return false
        // Bundle does not override equals, so two events are equal only when they hold the same
        // params instance.
        if (params != other.params) return false
        if (eventName != other.eventName) return false
        return true
    }
}
