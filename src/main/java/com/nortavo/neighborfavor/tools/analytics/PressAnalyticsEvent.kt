/*
 * Describes a press event for Firebase, named "press" unless another name is given, carrying the
 * screen, element and event ids over a copy of params.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent

data class PressAnalyticsEvent(
    override val screenId: String,
    private val elementId: String,
    private val eventId: String,
    private val eventName: String = "press",
    private val subTotal: Int? = null,
    private val deliveryFee: Int? = null,
    private val params: Bundle = Bundle()
) : FirebaseEvent {
    override val firebaseEventName: String
        get() = eventName

    override fun toFirebaseProperties(): Bundle {
        val properties = Bundle(params)
        properties.putString("screen_id", screenId)
        properties.putString("element_id", elementId)
        properties.putString("event_id", eventId)
        // Fee and subtotal are added as ints only when non-null; subTotal is stored under the
        // cart's total-before-tip key.
        deliveryFee?.let { properties.putInt(AnalyticsAttributes.DELIVERY_FEE.value, it) }
        subTotal?.let { properties.putInt(CartAttributes.TOTAL_BEFORE_TIP.key, it) }
        return properties
    }
}
