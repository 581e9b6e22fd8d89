/*
 * Defines the gift card purchase body sent as JSON, with @Json mapping Kotlin property names to
 * snake_case keys. Message and aldabexMobileUid may be null, and every other field is required.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardRequest(
    val amount: Int,
    @Json(name = "gift_card_design_id")
    val designId: String,
    @Json(name = "recipient_name")
    val recipientName: String,
    @Json(name = "recipient_email")
    val recipientEmail: String,
    @Json(name = "purchaser_name")
    val senderName: String,
    val message: String?,
    @Json(name = "scheduled_delivery_at")
    val deliveryDate: String,
    @Json(name = "payment_account_id")
    val paymentId: String,
    @Json(name = "aldabex_mobile_uid")
    val aldabexMobileUid: String?
) {

    companion object {
        /**
         * Builds the request from the form model, taking the design id from model.giftCard.id and
         * the ISO delivery date. The caller supplies the payment id and aldabexMobileUid.
         */
        fun create(
            model: GiftCardRequestModel,
            paymentId: String,
            aldabexMobileUid: String?
        ): GiftCardRequest = GiftCardRequest(
            amount = model.amount,
            designId = model.giftCard.id,
            recipientName = model.recipientName,
            recipientEmail = model.recipientEmail,
            senderName = model.senderName,
            message = model.message,
            deliveryDate = model.deliveryIsoDate,
            paymentId = paymentId,
            aldabexMobileUid = aldabexMobileUid
        )
    }
}
