/*
 * Maps the JSON strings "select" and "text" onto the two field kinds that Gson reads.
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName

enum class ShoppingPreferenceFieldType {
    @SerializedName("select")
    SELECT,

    @SerializedName("text")
    TEXT
}
