/*
 * Wraps an optional contact and favor id, both null by default, for Moshi's generated adapter.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactResponse(val contact: Contact? = null, @Json(name = "favor_id") val favorId: String? = null)
