/*
 * Gson model of one field in a shopping preference form. Its type is either select or text, and it
 * carries an optional current value, a placeholder, a length limit and optional choices.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.google.gson.annotations.SerializedName

data class ShoppingPreferenceField(
    private val id: String,
    val type: ShoppingPreferenceFieldType,
    val label: String,
    val value: String? = null,
    val placeholder: String,
    @SerializedName(value = "max_length") val maxLength: Int,
    @SerializedName(value = "multi_line") private val multiLine: Boolean,
    val choices: List<ShoppingPreferenceChoice>? = null,
) {
    /**
     * The wire strings "select" and "text" map to these constants through SerializedName.
     */
    enum class ShoppingPreferenceFieldType {
        @SerializedName(value = "select")
        SELECT,

        @SerializedName(value = "text")
        TEXT
    }
}
