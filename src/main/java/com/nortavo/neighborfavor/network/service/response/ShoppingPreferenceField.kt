/*
 * Gson model for one shopping-preference form field, either a select list with choices or free
 * text, with the JSON keys max_length and multi_line mapped to camel-case properties.
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName

data class ShoppingPreferenceField(
    val id: String,
    val type: ShoppingPreferenceFieldType,
    val label: String,
    val value: String?,
    val placeholder: String,
    @SerializedName("max_length")
    val maxLength: Int,
    @SerializedName("multi_line")
    val multiLine: Boolean,
    val choices: List<ShoppingPreferenceChoice>?
)
