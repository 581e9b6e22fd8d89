/*
 * Holds a tip as a type string and an integer value.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipRequest(
    val type: String,
    val value: Int,
)
