/*
 * Gson-mapped help topic destination holding display fields plus a list of contact options.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class HelpTopicTarget(
    val type: String,
    val title: String,
    val style: String,
    @SerializedName("contact_options")
    val contactOptions: List<ContactOption>
)
