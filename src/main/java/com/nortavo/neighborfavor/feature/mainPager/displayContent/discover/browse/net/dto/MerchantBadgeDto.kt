package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A merchant badge, made of a text and a theme.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MerchantBadgeDto(
    /** The badge text. */
    val text: String,

    /** The theme of the badge. */
    val theme: MerchantBadgeThemeDto,
) : Parcelable
