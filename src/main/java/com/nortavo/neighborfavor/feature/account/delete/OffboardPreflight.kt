/*
 * Holds a token, its expiration text and the questions, parsed from JSON.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffboardPreflight(
    val token: String,
    val expiration: String,
    val questions: List<Question>
)
