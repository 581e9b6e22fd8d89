/*
 * Models an announcement with text, icon and image links, its actions, display behaviors and
 * warning metadata, with snake_case JSON keys mapped through @SerializedName.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Announcement(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    var actions: List<Action>? = null,
    var behaviors: Behaviors? = null,
    var meta: WarningMetaResponse? = null
) : Serializable
