package com.nortavo.neighborfavor.network.service.response

import com.squareup.moshi.JsonClass

/**
 * Reply to unlinking an external account. Read and written by UnlinkExternalAccountResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UnlinkExternalAccountResponse(
    val message: String
)
