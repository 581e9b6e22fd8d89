/*
 * Gson maps the wire strings order, delivery and punch_card onto these balance types.
 */
package com.nortavo.neighborfavor.features.credits.data.api

import com.google.gson.annotations.SerializedName

enum class BalanceTypeDto {
    @SerializedName("order")
    ORDER,

    @SerializedName("delivery")
    DELIVERY,

    @SerializedName("punch_card")
    PUNCH_CARD,
}
