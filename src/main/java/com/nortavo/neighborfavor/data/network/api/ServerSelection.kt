package com.nortavo.neighborfavor.data.network.api

import com.squareup.moshi.JsonClass

/**
 * Only port is optional. Every other field must be present and non-null in JSON.
 */
@JsonClass(generateAdapter = true)
data class ServerSelection(
    val name: String,
    @JvmField val scheme: String,
    @JvmField val host: String,
    val port: Int?,
    val switchboardClientId: String,
    val inAppHelpUrl: String,
)
