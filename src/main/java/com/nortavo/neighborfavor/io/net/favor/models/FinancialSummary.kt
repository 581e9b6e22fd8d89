/*
 * Holds an optional payment method, read from "payment_method", and a disclaimer text.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class FinancialSummary(
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod?,
    val disclaimer: String
)
