/*
 * Builds OriginTracking from its DTO by choosing an origin type from the collection type, then
 * carrying the filter ids and the category id along.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.OriginTrackingDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.OriginTrackingDto.CollectionType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking.OriginType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking.OriginType.Unknown

class OriginTrackingMapper : (OriginTrackingDto) -> OriginTracking {
	override fun invoke(dto: OriginTrackingDto): OriginTracking {
		// The Collection type uses collectionId, and every other type uses categoryId. If the
		// chosen id is null, the origin type falls back to Unknown. For example, Collection with
		// no collectionId gives Unknown even when categoryId is set.
		val originType: OriginType? =
			when (dto.collectionType) {
				CollectionType.Collection  ->
					dto.collectionId?.let { OriginType.Collection(it) }
				else -> dto.categoryId?.let { OriginType.Category(it) }
			}

		return dto.let {
			// A null or blank filterIds value is stored as null. cuisineId always takes
			// categoryId, whatever origin type was chosen.
			OriginTracking(
				filters = it.filterIds.orEmpty().ifBlank { null },
				cuisineId = it.categoryId,
				originType = originType ?: Unknown
			)
		}
	}
}
