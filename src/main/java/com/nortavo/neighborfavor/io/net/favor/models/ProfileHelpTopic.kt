/*
 * Gson-mapped profile help topic; hours, style, contact options and content are nullable, so
 * absent JSON keys arrive as null.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class ProfileHelpTopic (
    val title : String,
    val type: String,
    @SerializedName("image_url")
    val imageUrl: String,
    val hours: ArrayList<Hour>?,
    val style: String?,
    @SerializedName("contact_options")
    val contactOptions: List<ContactOption>?,
    val content: List<FAQTopic>?
)
