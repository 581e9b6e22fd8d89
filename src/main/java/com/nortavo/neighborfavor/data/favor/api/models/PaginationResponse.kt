/*
 * Page metadata of a list response. Moshi's generated adapter maps pageSize to page_size, and
 * Parcelize makes it passable in Bundles.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PaginationResponse(
    val page: Int,
    @Json(name = "page_size") val pageSize: Int,
    val total: Int
) : Parcelable
