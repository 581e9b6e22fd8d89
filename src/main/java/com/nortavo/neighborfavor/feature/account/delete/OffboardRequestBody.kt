package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonClass

/**
 * Body of the offboard call. Read and written by OffboardRequestBodyJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class OffboardRequestBody(
    val token: String
)
