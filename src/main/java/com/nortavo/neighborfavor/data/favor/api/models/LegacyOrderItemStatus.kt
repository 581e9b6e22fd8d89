package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonClass

/**
 * Status of a legacy order item. Read and written by LegacyOrderItemStatusJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LegacyOrderItemStatus(
    val id: String
)
