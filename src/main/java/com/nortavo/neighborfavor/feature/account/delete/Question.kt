package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonClass

/**
 * Both fields are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class Question(
    val id: String,
    val announcement: Announcement,
)
