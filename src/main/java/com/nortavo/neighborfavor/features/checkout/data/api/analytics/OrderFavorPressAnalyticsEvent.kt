/*
 * Describes a press on the order favor action as a Firebase analytics event. The constructor
 * values are written into a Bundle under fixed keys.
 */
package com.nortavo.neighborfavor.features.checkout.data.api.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes

data class OrderFavorPressAnalyticsEvent(
    override val screenId: String,
    private val source: String?,
    private val merchantId: String?,
    private val deliveryFee: String?,
    private val eventName: String = "order_favor__press"
) : FirebaseEvent {

    /**
     * The name defaults to "order_favor__press" but can be overridden through the constructor.
     */
    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString("screen_id", screenId)
            putString("source", source)
            putString("merchant_id", merchantId)
            // A null deliveryFee is written as an empty string, while a null source or merchantId
            // is stored as null.
            putString(AnalyticsAttributes.DELIVERY_FEE.value, deliveryFee ?: "")
        }
    }
}
