/*
 * Target of a help topic with its title, style and the contact options listed under
 * "contact_options"; type stays private.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption

data class HelpTopicTarget(

    private val type: String,

    val title: String,

    val style: String,

    // 'contact_options' is an array of ContactOption
    @SerializedName("contact_options")
    val contactOptions: List<ContactOption>,
)
