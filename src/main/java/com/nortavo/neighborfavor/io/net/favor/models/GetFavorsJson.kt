/*
 * Holds favors with their pagination; favors defaults to empty when absent, while pagination has
 * no default.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFavorsJson(
  val favors: List<FavorDto> = emptyList(),
  val pagination: PaginationResponse
)
