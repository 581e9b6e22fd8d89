package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonClass

/**
 * Call to action of a punch card section. Read and written by CtaDTOJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CtaDTO(
    val text: String,
    val link: String
)
