/*
 * Parcelable WeSorry call-to-action with a title, a type and an id, plus an optional collection id
 * read from collection_id that defaults to null when absent.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class WeSorryCta(
    val title: String,
    val type: String,
    val id: String,
    @Json(name = "collection_id")
    val collectionId: Int? = null
) : Parcelable {
    companion object
}
