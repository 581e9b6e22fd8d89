/*
 * A rating tag with an integer id, a name, and whether it takes a comment.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

data class RatingTagsResponse(
    val id: Int,
    val name: String,
    @SerializedName("has_comment")
    val hasComment: Boolean
)
