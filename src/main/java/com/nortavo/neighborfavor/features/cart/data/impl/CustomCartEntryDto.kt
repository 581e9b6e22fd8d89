package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

/**
 * Free-text cart entry as the cart API returns it. Read and written by CustomCartEntryDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CustomCartEntryDto(
    val id: String,
    val description: String
)
