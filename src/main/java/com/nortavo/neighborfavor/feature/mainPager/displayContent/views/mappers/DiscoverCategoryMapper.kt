/*
 * Builds a DiscoverCategory from a browse category DTO and hands each merchant to
 * DiscoverMerchantMapper.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseCategoryDto
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory

class DiscoverCategoryMapper(private val merchantMapper: DiscoverMerchantMapper) : (BrowseCategoryDto) -> DiscoverCategory {
	/**
	 * A null merchant list becomes an empty list, so the category never holds null merchants. When
	 * merchants are present, their order is kept.
	 */
	override fun invoke(dto: BrowseCategoryDto): DiscoverCategory =
		DiscoverCategory (
			id = dto.id,
			name = dto.name,
			searchIcon = dto.searchIcon,
			merchants = dto.merchants?.map(merchantMapper::invoke) ?: emptyList()
		)
}
