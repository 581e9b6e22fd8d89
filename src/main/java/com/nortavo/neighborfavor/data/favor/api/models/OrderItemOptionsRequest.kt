/*
 * Request model for a chosen item option whose options list holds nested OrderItemOptionsRequest
 * entries, forming a tree. quantity, options and validationError may be null; the other fields are
 * required.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemOptionsRequest(
    val id: String,
    @Json(name = "displayed_price")
    val displayedPrice: Int,
    val name: String,
    @Json(name = "option_group_id")
    val optionGroupId: String,
    @Json(name = "option_group_name")
    val optionGroupName: String,
    val quantity: Int?,
    val options: List<OrderItemOptionsRequest>?,
    @Json(name = "efs_error")
    val validationError: String?
)
