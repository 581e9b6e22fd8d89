/*
 * Lists the two kinds a linked favor can have, ORIGINAL and LINKED.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LinkedFavorType {
  @Json(name = "ORIGINAL")
  ORIGINAL,
  @Json(name = "LINKED")
  LINKED,
}
