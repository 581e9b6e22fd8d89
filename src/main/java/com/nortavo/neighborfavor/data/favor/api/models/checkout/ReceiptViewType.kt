/*
 * Row kinds of a checkout receipt. Gson maps each JSON value, such as order-item, to its constant,
 * while the Parcel code stores the Kotlin constant name instead.
 */
package com.nortavo.neighborfavor.data.favor.api.models.checkout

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
