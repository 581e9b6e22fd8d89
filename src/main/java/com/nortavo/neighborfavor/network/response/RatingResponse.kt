/*
 * Holds a typed rating with nullable overall, food and runner scores, plus a comment, an optional
 * description and tags.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys rating_food and rating_driver fill foodRating and runnerRating.
 */
data class RatingResponse(
    val type: String,
    val rating: Int?,
    @SerializedName("rating_food")
    val foodRating: Int?,
    @SerializedName("rating_driver")
    val runnerRating: Int?,
    val comment: String,
    val description: String?,
    val tags: ArrayList<RatingTagsResponse>
)
