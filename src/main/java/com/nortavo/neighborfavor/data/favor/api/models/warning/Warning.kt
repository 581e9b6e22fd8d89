/*
 * A warning entry that can be read from JSON and serialized. It holds optional display parts and
 * metadata, plus a blocking flag that defaults to false.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Warning(
    val id: String? = null,
    val banner: Banner? = null,
    val announcement: Announcement? = null,
    val behaviors: Behaviors? = null,
    val meta: WarningMetaResponse? = null,
    val blocking: Boolean = false,
) : Serializable
