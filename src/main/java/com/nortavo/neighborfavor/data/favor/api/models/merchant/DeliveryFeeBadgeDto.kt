/*
 * Parcelable delivery fee badge holding type, text and image strings. Gson reads the text from
 * text_v2 and the image from image_url.
 */
package com.nortavo.neighborfavor.data.favor.api.models.merchant

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryFeeBadgeDto(
    private val type: String,
    @SerializedName("text_v2")
    private val text: String,
    @SerializedName("image_url")
    private val image: String
) : Parcelable
