/*
 * Maps each highlighted carousel theme from the network enum onto the domain CarouselContentTheme,
 * one constant to one constant.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseHighlightedCarouselThemeDto
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentTheme

class BrowseHighlightedCarouselThemeMapper : (BrowseHighlightedCarouselThemeDto) -> CarouselContentTheme {
	override fun invoke(dto: BrowseHighlightedCarouselThemeDto): CarouselContentTheme =
			when (dto) {
				BrowseHighlightedCarouselThemeDto.PUNCH -> CarouselContentTheme.PUNCH
				BrowseHighlightedCarouselThemeDto.GOLD -> CarouselContentTheme.GOLD
				// This is the only renamed case, BACKGROUND_RECESSED becoming RECESSED. With no
				// else branch, a new DTO constant will not compile until it is mapped here.
				BrowseHighlightedCarouselThemeDto.BACKGROUND_RECESSED -> CarouselContentTheme.RECESSED
			}
}
