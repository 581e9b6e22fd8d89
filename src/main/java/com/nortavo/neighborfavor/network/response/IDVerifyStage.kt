/*
 * Content for one verification stage, with text fields, an image URL and a nested doorstep
 * delivery status, all non-nullable and mutable.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IDVerifyStage(
    var title: String,
    var description: String,
    var action: String,
    @SerializedName("image_url") var imageUrl: String,
    var disclaimer: String,
    @SerializedName("doorstep_delivery") var doorstepAvailable: DoorstepDeliveryStatus
) : Serializable
