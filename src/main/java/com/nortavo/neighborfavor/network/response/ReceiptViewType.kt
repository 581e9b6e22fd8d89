/*
 * Kinds of receipt rows, each mapped by Gson from the lower-case or hyphenated string in the
 * response, such as "order-item" to ORDER_ITEM.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

enum class ReceiptViewType {
    @SerializedName("order-item") ORDER_ITEM,
    @SerializedName("modification") MODIFICATION,
    @SerializedName("status") STATUS,
    @SerializedName("receipt-item") RECEIPT_ITEM,
    @SerializedName("credit-item") CREDIT_ITEM,
    @SerializedName("add-code") ADD_CODE,
    @SerializedName("subtotal") SUBTOTAL,
    @SerializedName("total") TOTAL,
    @SerializedName("disclaimer") DISCLAIMER,
    @SerializedName("border") BORDER
}
