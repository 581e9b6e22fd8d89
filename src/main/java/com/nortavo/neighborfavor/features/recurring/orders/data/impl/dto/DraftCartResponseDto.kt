package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonClass

/**
 * Draft cart created for a recurring order. Read and written by DraftCartResponseDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class DraftCartResponseDto(
    val id: String
)
