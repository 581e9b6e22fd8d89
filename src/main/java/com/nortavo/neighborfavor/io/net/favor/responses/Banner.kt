/*
 * Models a banner holding an optional title and an icon link read from "icon_url".
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Banner(
    var title: String? = null,
    @SerializedName("icon_url") var iconUrl: String? = null
) : Serializable
