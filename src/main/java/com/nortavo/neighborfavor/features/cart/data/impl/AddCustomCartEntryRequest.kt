package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

/**
 * Body that adds a free-text entry to a cart. Read and written by AddCustomCartEntryRequestJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class AddCustomCartEntryRequest(
    val description: String
)
