/*
 * Describes the Firebase analytics event for pressing a gift design, named gift_design__press by
 * default. It sends the caller's params with screen_id added, and by default each instance gets
 * its own empty Bundle.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

public class GiftDesignPressAnalyticsEvent(
    public override val screenId: String,
    private val params: Bundle = Bundle(),
    private val eventName: String = "gift_design__press",
) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    public override fun toFirebaseProperties(): Bundle {
        // The stored params Bundle is modified and returned without copying. screen_id lands in
        // the caller's Bundle, and later changes to that Bundle show up in every later call, in
        // toString and in hashCode.
        val result = params
        result.putString("screen_id", screenId)
        return result
    }

    public override fun toString(): String =
            "GiftDesignPressAnalyticsEvent(screenId=$screenId, params=$params, eventName=$eventName)"

    public override fun hashCode(): Int {
        var result = screenId.hashCode()
        result = 31 * result + params.hashCode()
        result = 31 * result + eventName.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftDesignPressAnalyticsEvent) return false
        if (screenId != other.screenId) return false
        // Bundle does not override equals, so events are equal only when they share the same
        // params object.
        if (params != other.params) return false
        if (eventName != other.eventName) return false
        return true
    }
}
