/*
 * Maps the network filter type onto the domain FilterType, where SINGLE, MULTI and UNKNOWN each
 * map to their namesake.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.FilterTypeDto
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.FilterType

class DiscoverFilterTypeMapper : (FilterTypeDto) -> FilterType {
	override fun invoke(dto: FilterTypeDto): FilterType =
		when (dto) {
			FilterTypeDto.SINGLE -> FilterType.SINGLE
			FilterTypeDto.MULTI -> FilterType.MULTI
			// There is no else branch, so adding a FilterTypeDto constant forces a new mapping
			// here.
			FilterTypeDto.UNKNOWN -> FilterType.UNKNOWN
		}
}
