/*
 * Holds an action's optional title, type and list of contact options, which JSON carries under
 * contact_options. Every field defaults to null, and the class is Serializable.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Action (
    val title: String? = null,
    val type: String? = null,
    @Json(name = "contact_options")
    val contactOptions: List<ContactOption>? = null
) : Serializable
