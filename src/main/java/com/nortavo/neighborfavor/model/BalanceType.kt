/*
 * Lists the balance types, each tied to a display string; Gson reads the JSON values "order" and
 * "delivery" into these constants.
 */
package com.nortavo.neighborfavor.model

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.R

enum class BalanceType (@StringRes val displayStringResId: Int) {
    @SerializedName("order")
    ORDER(R.string.credit_type_order),
    @SerializedName("delivery")
    DELIVERY(R.string.credit_type_delivery)
}
