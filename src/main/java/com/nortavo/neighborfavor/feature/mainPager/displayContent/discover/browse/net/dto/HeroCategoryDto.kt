package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonClass

/**
 * Category a hero links to. Read and written by HeroCategoryDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class HeroCategoryDto(
    val id: String,
    val name: String
)
