/*
 * Builds the network request for buying a gift card from a GiftCardRequestModel and a payment
 * account id. create copies the model's values, takes the design id from its gift card and formats
 * its delivery Date as a UTC timestamp string; Gson then writes the fields under the snake_case
 * names in their annotations.
 */
package com.nortavo.neighborfavor.io.net.favor.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.TimeZone

const val UTC_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

data class GiftCardRequest(
    val amount: Int,
    @SerializedName("gift_card_design_id") val designId: String,
    @SerializedName("recipient_name") val recipientName: String,
    @SerializedName("recipient_email") val recipientEmail: String,
    @SerializedName("purchaser_name") val senderName: String,
    val message: String?,
    @SerializedName("scheduled_delivery_at") val deliveryDate: String,
    @SerializedName("payment_account_id") val paymentId: String
) :
    Serializable {
    companion object {
        fun create(model: GiftCardRequestModel, paymentId: String): GiftCardRequest {
            val dateFormat =
                SimpleDateFormat(UTC_FORMAT).apply {
                    // The 'Z' in UTC_FORMAT is literal text, so without this the formatter would
                    // write local time labelled as UTC.
                    timeZone = TimeZone.getTimeZone("UTC")
                }
            val deliveryDate =
                dateFormat.format(model.deliveryDate)
            return GiftCardRequest(
                model.amount,
                model.giftCard.id,
                model.recipientName,
                model.recipientEmail,
                model.senderName,
                model.message,
                deliveryDate,
                paymentId
            )
        }
    }
}
