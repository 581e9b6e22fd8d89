/*
 * Models one response action; every field is nullable and defaults to null, so any JSON key that
 * is absent leaves that field unset.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.models.ContactOption
import java.io.Serializable

data class Action(
    var title: String? = null,
    var type: String? = null,
    var url: String? = null,
    @SerializedName("contact_options") var contactOptions: List<ContactOption>? = null
) : Serializable
