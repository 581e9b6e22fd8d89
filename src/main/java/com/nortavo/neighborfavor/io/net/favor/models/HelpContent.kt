package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

/**
 * Model for different help content
 */
data class HelpContent(
    val type: String,
    @SerializedName("icon_url_string")
    val icon: String,
    val title: String,
    val subtitle: String?,
    val id: String?
)
