/*
 * Chat push thumbnail with display and real sizes; Gson reads real_height and real_width from
 * snake_case keys.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Thumbnail(
    val height: Int,
    @SerializedName("real_height") val realHeight: Int,
    @SerializedName("real_width") val realWidth: Int,
    val url: String,
    val width: Int
)
