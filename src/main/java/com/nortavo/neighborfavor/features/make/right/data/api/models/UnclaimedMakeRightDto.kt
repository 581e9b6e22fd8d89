/*
 * Response model whose single field comes from available_make_right_favor and may be null or
 * absent.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnclaimedMakeRightDto(
    @Json(name = "available_make_right_favor")
    val availableMakeRightFavor: String?,
)
