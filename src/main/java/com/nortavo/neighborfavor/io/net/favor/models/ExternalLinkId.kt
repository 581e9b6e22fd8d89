/*
 * Holds nullable type, id and name fields; the names map to the first_name and last_name JSON
 * keys.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalLinkId(
  val type: String?,
  val id: String?,
  @Json(name = "first_name") val firstName: String?,
  @Json(name = "last_name") val lastName: String?
)
