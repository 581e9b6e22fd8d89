/*
 * Carries the fields Gson turns into a favor request body: the address, ordered items and title,
 * plus optional merchant, quote, delivery, verification, contact, scheduling, promotion and cart
 * details. Each property with SerializedName is written under that snake_case key, while notes and
 * title keep their Kotlin names as keys.
 */
package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.tools.analytics.OriginTracking

/**
 * Nullable properties stand for values that may be absent, but the non-null collections
 * controlledContent and selectedPromotionIds must always be given, as empty collections when
 * nothing applies. As a data class it supports copy, which changes one field and keeps the rest.
 */
data class FavorRequest(
    @SerializedName("address_id")
    val addressId: String,
    val notes: String?,
    @SerializedName("order_items")
    val orderItems: List<OrderItemRequest>,
    val title: String,
    @SerializedName("merchant_id")
    val merchantId: String?,
    @SerializedName("quote_id")
    val quoteId: String?,
    @SerializedName("origin_tracking")
    val tracking: OriginTracking,
    @SerializedName("preferred_delivery_location")
    val preferredDeliveryLocation: String?,
    @SerializedName("identity_verification_id")
    val idVerification: String?,
    @SerializedName("customer_contact_preference")
    val customerContactPreference: String?,
    @SerializedName("shopping_notes")
    val shoppingNotes: String?,
    @SerializedName("button_ref")
    val buttonRef: String?,
    @SerializedName("controlled_content")
    val controlledContent: Set<String>,
    @SerializedName("aldabex_mobile_uid")
    val aldabexMobileUid: String?,
    @SerializedName("customer_notifications_state")
    val customerNotificationsState: String,
    @SerializedName("delivery_schedule")
    val scheduledOrderInfo: ScheduledOrderRequest?,
    @SerializedName("promotion_ids")
    val selectedPromotionIds: List<String>,
    @SerializedName("cart_reference")
    val cartReference: CartReference?,
    /**
     * ID of the original MMO Favor this one derives from, or null if there is none.
     */
    @SerializedName("mmo_original_favor_id") val mmoFavorId: String?,
    /**
     * ID of the Favor that failed, or null if there is none.
     */
    @SerializedName("failed_favor_id") val failedFavorId: String?
)
