/*
 * Builds OriginTracking from its DTO. The origin is Collection only when the type is Collection
 * and collectionId is present; any other type uses categoryId as a Category. A missing id in
 * either branch falls back to Unknown.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebOriginTrackingDto

internal class HebOriginTrackingMapper : (HebOriginTrackingDto) -> OriginTracking {

    override fun invoke(dto: HebOriginTrackingDto): OriginTracking {
        val originType = when (dto.collectionType) {
            HebOriginTrackingDto.CollectionType.Collection -> {
                dto.collectionId?.let { id -> OriginTracking.OriginType.Collection(value = id) }
            }
            else -> {
                dto.categoryId?.let { id -> OriginTracking.OriginType.Category(value = id) }
            }
        }

        return OriginTracking(
            filters = dto.filterIds?.takeUnless(String::isBlank),
            cuisineId = dto.categoryId,
            originType = originType ?: OriginTracking.OriginType.Unknown,
        )
    }
}
