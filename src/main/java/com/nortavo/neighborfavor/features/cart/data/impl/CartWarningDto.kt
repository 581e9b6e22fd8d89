/*
 * Moshi-generated model, where a missing non-null field fails parsing and only banner may be
 * absent.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartWarningDto(
    val id: String,
    val banner: BannerDto?,
    val announcement: AnnouncementDto,
    val behaviors: WarningBehaviorsDto,
    val blocking: Boolean
)
