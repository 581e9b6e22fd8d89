package com.nortavo.neighborfavor.data.network.api

import com.squareup.moshi.JsonClass

/**
 * Only port and the pusher fields are optional. Every other field must be present and non-null in
 * JSON. A null pusher field keeps the release value (see LifelineModule).
 */
@JsonClass(generateAdapter = true)
data class ServerSelection(
    val name: String,
    @JvmField val scheme: String,
    @JvmField val host: String,
    val port: Int?,
    val switchboardClientId: String,
    val inAppHelpUrl: String,
    val pusherKey: String? = null,
    val pusherHost: String? = null,
    val pusherPort: Int? = null,
    val pusherUseTLS: Boolean? = null,
)
