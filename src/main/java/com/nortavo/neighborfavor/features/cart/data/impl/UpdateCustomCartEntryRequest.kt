package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

/**
 * Body that changes the text of a free-text entry. Read and written by UpdateCustomCartEntryRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UpdateCustomCartEntryRequest(
    val id: String,
    val description: String
)
