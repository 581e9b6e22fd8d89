/*
 * A title with an optional subtitle; parsing fails if the title is missing.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionTitleResponseDto(
        val title: String,
        val subtitle: String?
)
