/*
 * Holds a chosen gift card with display strings beside the raw values; GiftCardRequest.create
 * reads amount, deliveryDate and the design's id, not displayAmount or deliveryDateDisplay.
 */
package com.nortavo.neighborfavor.io.net.favor.requests

import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardDesign
import java.io.Serializable
import java.util.Date

data class GiftCardRequestModel(
    val displayAmount: String,
    val amount: Int,
    val giftCard: GiftCardDesign,
    val recipientName: String,
    val recipientEmail: String,
    val senderName: String,
    val message: String?,
    val deliveryDateDisplay: String,
    val deliveryDate: Date
) : Serializable
