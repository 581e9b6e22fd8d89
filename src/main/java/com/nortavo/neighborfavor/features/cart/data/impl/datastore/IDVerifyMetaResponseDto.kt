/*
 * Stored ID verification metadata: five optional stages and a review stage that must be present.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IDVerifyMetaResponseDto(
    val start: IDVerifyStageDto?,
    val cameraAccess: IDVerifyStageDto?,
    val idFront: IDVerifyStageDto?,
    val selfie: IDVerifyStageDto?,
    val end: IDVerifyStageDto?,
    val review: IDVerifyStageDto
)
