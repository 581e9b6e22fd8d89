/*
 * Moshi model holding one optional jwt string, null when absent.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthJwtDto(
    val jwt: String? = null
)
