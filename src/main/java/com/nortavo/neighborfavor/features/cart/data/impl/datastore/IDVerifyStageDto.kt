/*
 * Carries six nullable values, five strings and a doorstep delivery status, so any key may be
 * absent from the JSON.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IDVerifyStageDto(
    val title: String?,
    val description: String?,
    val action: String?,
    val imageUrl: String?,
    val disclaimer: String?,
    val doorstepAvailable: DoorstepDeliveryStatusDto?,
)
