package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebOriginTrackingDto

internal class HebOriginTrackingMapper : (HebOriginTrackingDto) -> OriginTracking {

    override fun invoke(dto: HebOriginTrackingDto): OriginTracking {
        // Only the Collection type reads collectionId. Every other type reads categoryId. If that
        // id is null, the result is Unknown.
        val originType = when (dto.collectionType) {
            HebOriginTrackingDto.CollectionType.Collection -> {
                dto.collectionId?.let { id -> OriginTracking.OriginType.Collection(id = id) }
            }
            else -> {
                dto.categoryId?.let { id -> OriginTracking.OriginType.Category(id = id) }
            }
        }

        return OriginTracking(
            filterIds = dto.filterIds?.takeUnless(String::isBlank),
            categoryId = dto.categoryId,
            originType = originType ?: OriginTracking.OriginType.Unknown,
        )
    }
}
