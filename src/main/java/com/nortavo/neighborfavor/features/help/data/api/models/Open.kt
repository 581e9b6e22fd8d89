package com.nortavo.neighborfavor.features.help.data.api.models

import java.io.Serializable

/**
 * One opening range of an Hour entry; start and end are times of day as the API sends them.
 */
data class Open(
    val start: String,
    val end: String,
) : Serializable
