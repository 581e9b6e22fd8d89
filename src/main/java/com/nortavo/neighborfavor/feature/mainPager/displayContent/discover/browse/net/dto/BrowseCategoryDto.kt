/*
 * Holds one browse category read from JSON: an id that must be present, plus an optional name,
 * merchants and icon, where the JSON key "icon_url" maps to searchIcon. It is Parcelable, so it
 * can go into Android bundles.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrowseCategoryDto(

    val id: String,

    val name: String?,

    val merchants: List<BrowseMerchantDto>?,

    @Json(name = "icon_url") val searchIcon: String?
) :
    Parcelable
