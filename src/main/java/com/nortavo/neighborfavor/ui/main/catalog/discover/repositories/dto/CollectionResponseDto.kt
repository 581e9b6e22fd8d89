/*
 * Collection payload with a required title and merchants list and an optional subtitle; the JSON
 * keys equal the property names.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseMerchantDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionResponseDto(
        val title: String,
        val subtitle: String?,
        val merchants: List<BrowseMerchantDto>
)
