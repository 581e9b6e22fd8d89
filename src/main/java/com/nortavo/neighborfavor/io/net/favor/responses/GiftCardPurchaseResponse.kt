/*
 * Carries a gift card purchase result: the recipient name, a Sum amount and an optional delivery
 * time read from "scheduled_delivery_at".
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.models.Sum
import java.io.Serializable

data class GiftCardPurchaseResponse(
    @SerializedName("recipient_name") val recipientName: String,
    @SerializedName("scheduled_delivery_at") val deliveryDate: String?,
    val amount: Sum
) : Serializable
