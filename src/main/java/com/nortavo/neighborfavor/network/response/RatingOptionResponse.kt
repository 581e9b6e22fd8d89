/*
 * One rating option with its id, numeric score, description and tags.
 */
package com.nortavo.neighborfavor.network.response

data class RatingOptionResponse(
    val id: String,
    val rating: Int,
    val description: String,
    val tags: ArrayList<RatingTagsResponse>
)
