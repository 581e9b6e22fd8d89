/*
 * Moshi model of a user payload: provider and action must appear in the JSON, every other field
 * defaults to an empty string when absent, and only phone may hold null.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleUserJson(
    val provider: String,
    @Json(name = "external_user_id") val externalUserId: String = "",
    val email: String = "",
    val phone: String? = "",
    @Json(name = "sso_token") val ssoToken: String = "",
    @Json(name = "token") val favorToken: String = "",
    val first: String = "",
    val last: String = "",
    val action: String,
    @Json(name = "customer_id") val customerId: String = ""
)
