/*
 * One page of favors with its pagination data; a JSON body without favors yields an empty list.
 */
package com.nortavo.neighborfavor.data.favor.impl.network

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetFavorsResponse(
    val favors: List<FavorDto> = emptyList(),
    val pagination: PaginationResponse
)
