/*
 * Carries a code response with a description, contact options and an optional email.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption
import java.io.Serializable

/**
 * Because it is Serializable, each ContactOption must be serializable for the list to serialize.
 */
data class MfaCodeResponse(
    val description: String,
    @SerializedName("contact_options")
    val contactOptions: List<ContactOption>,
    val email: String?
) : Serializable
