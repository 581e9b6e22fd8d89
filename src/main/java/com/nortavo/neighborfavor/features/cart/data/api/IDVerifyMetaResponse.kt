/*
 * Gson and Parcelize model holding the screens of each ID verification stage, where the JSON keys
 * camera_access, id_picture and self_picture map to renamed properties.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only review is declared non-null, while every other stage may be absent.
 */
@Parcelize
data class IDVerifyMetaResponse(
    val start: IDVerifyStage?,
    @SerializedName("camera_access")
    val cameraAccess: IDVerifyStage?,
    @SerializedName("id_picture")
    val idFront: IDVerifyStage?,
    @SerializedName("self_picture")
    val selfie: IDVerifyStage?,
    val end: IDVerifyStage?,
    val review: IDVerifyStage,
) : Parcelable
