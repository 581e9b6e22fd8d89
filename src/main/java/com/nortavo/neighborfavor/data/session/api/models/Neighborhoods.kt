/*
 * Holds a market's list of neighborhood ids, converted by NeighborhoodsJsonAdapter.
 */
package com.nortavo.neighborfavor.data.session.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Neighborhoods(
  val neighborhoodIds: List<Int>
)
