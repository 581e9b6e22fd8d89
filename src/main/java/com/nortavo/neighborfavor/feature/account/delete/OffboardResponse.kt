package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonClass

/**
 * Reply to the offboard call. Read and written by OffboardResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class OffboardResponse(
    val id: String
)
