/*
 * Translates the network carousel content type into the domain CarouselContentType, mapping each
 * constant to its namesake.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.io.net.favor.models.CarouselContentTypeDto

class CarouselContentTypeMapper : (CarouselContentTypeDto) -> CarouselContentType {
    override fun invoke(dto: CarouselContentTypeDto): CarouselContentType =
            when (dto) {
                CarouselContentTypeDto.CATEGORY -> CarouselContentType.CATEGORY
                CarouselContentTypeDto.COLLECTION -> CarouselContentType.COLLECTION
                // UNKNOWN passes through as UNKNOWN rather than falling back to a known type. The
                // when is exhaustive, so any added DTO constant must be handled here.
                CarouselContentTypeDto.UNKNOWN -> CarouselContentType.UNKNOWN
            }
}
