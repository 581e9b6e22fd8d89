/*
 * Holds a chosen rating option id, its tag ids and an optional comment.
 */
package com.nortavo.neighborfavor.network.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class RatingRequest(
    @SerializedName("rating_option_id")
    val ratingId: Int,
    @SerializedName("tag_ids")
    val tagIds: ArrayList<Int>,
    val comment: String?) {
    companion object {
        /**
         * Forwards its arguments unchanged, so the caller's tagIds list object is the one kept.
         */
        fun create(ratingId: Int, tagIds: ArrayList<Int>, comment : String?): RatingRequest {
            return RatingRequest(ratingId, tagIds, comment)
        }
    }
}
