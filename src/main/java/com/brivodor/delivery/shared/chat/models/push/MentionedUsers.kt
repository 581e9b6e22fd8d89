/*
 * Models one mentioned user in a push payload; @SerializedName maps snake_case JSON keys onto the
 * camelCase properties.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MentionedUsers(
    val nickname: String,
    @SerializedName("profile_url")
    val profileUrl: String,
    @SerializedName("require_auth_for_profile_image")
    val requireAuthForProfileImage: Boolean,
    @SerializedName("user_id")
    val userId: String,
)
