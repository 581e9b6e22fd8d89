/*
 * Text, image URL, disclaimer and doorstep delivery status for one ID verification stage, read by
 * Gson and passed between Android components as a Parcelable.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IDVerifyStage(
    val title: String?,
    val description: String?,
    val action: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val disclaimer: String?,
    @SerializedName("doorstep_delivery")
    val doorstepAvailable: DoorstepDeliveryStatus?,
) : Parcelable
