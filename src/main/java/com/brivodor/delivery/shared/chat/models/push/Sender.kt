/*
 * Sender model for push payloads. Its text fields are nullable because createSender passes null
 * when a message has no sender.
 */
package com.brivodor.delivery.shared.chat.models.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sender(
    val id: String?,
    val metadata: Metadata?,
    val name: String?,
    @SerializedName("profile_url")
    val profileUrl: String?,
    @SerializedName("require_auth_for_profile_image")
    val requireAuthForProfileImage: Boolean,
)
