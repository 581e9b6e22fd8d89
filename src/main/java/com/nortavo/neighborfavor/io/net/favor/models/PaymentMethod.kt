/*
 * Gson-mapped payment method holding only a formatted last-four-digits string.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("formatted_last_four_digits")
    val formattedLastFour: String
)
