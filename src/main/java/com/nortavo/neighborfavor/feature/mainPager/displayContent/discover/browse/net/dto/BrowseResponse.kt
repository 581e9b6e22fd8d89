/*
 * Holds the browse response's four lists; when posters is absent from the JSON, its default empty
 * list is used.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseResponse(
  val categories: List<BrowseCategoryDto>,
  val sections: List<BrowseSectionDto>,
  val filters: List<BrowseFilterDto>,
  val posters: List<BrowsePosterDto> = emptyList(),
)
