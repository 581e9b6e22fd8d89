/*
 * Contact option model read by Gson through snake_case keys. It is Serializable and appears in a
 * bottom sheet list through its title and imageUrl.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.pribera.core.views.models.BottomSheetListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactOption(
        val type: String,
        override val title: String,
        @SerializedName("image_url") override val imageUrl: String?,
        val body: String?,
        @SerializedName("phone_number") val phoneNumber: String?,
        @SerializedName("email_address") val emailAddress: String?,
        val subject: String?,
        @SerializedName("web_url") val webUrl: String?
): BottomSheetListItem, Serializable {

    /**
     * There is no fallback image resource, so this is always null.
     */
    override val defaultImageRes: Int? = null
}
