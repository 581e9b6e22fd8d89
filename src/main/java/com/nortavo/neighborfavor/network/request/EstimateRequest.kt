/*
 * Gson request body for a delivery estimate with snake_case keys; merchant id and store name may
 * be null.
 */
package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName

data class EstimateRequest(
        @SerializedName("address_id") val addressId: String,
        @SerializedName("merchant_id") val merchantId: String?,
        @SerializedName("store_name") val storeName: String?,
        @SerializedName("order_items") val orderItems: List<OrderItem>,
        @SerializedName("is_alcohol") var isAlcohol:Boolean
)
