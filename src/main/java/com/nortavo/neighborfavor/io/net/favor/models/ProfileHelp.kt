/*
 * Gson-mapped profile help payload with privacy policy and terms of service strings and a topic
 * list.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class ProfileHelp (
    val type: String,
    @SerializedName("privacy_policy")
    val privacyPolicy: String,
    @SerializedName("terms_of_service")
    val termsOfService: String,
    val topics: List<ProfileHelpTopic>
)
