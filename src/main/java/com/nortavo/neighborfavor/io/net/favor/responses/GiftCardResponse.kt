package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName

/**
 * HTTP Request Response Container for the Favor Gift Card Design API
 * Description: This model object is used to deserialize favor's gift card response models into objects
 */
data class GiftCardResponse(
    val designs: List<GiftCardDesign>,
    val amounts: List<GiftCardAmount>,
    @SerializedName("min_amount") val minAmount: GiftCardAmount,
    @SerializedName("max_amount") val maxAmount: GiftCardAmount
)
