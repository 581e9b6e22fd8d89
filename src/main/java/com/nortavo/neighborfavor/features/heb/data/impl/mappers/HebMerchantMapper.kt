/*
 * Converts a merchant DTO into the DiscoverMerchant model shown on discover cards. It delegates
 * origin tracking and delivery details to their mappers and fills defaults for optional fields.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantDto

internal class HebMerchantMapper(
    private val originTrackingMapper: HebOriginTrackingMapper,
    private val deliveryDetailsMapper: HebMerchantDeliveryDetailsMapper,
) : (HebMerchantDto) -> DiscoverMerchant {

    override fun invoke(merchantDto: HebMerchantDto): DiscoverMerchant {
        return DiscoverMerchant(
            id = merchantDto.id.toString(),
            name = merchantDto.name,
            isOpen = merchantDto.isOpen,
            displayImageUrl = merchantDto.imageUrl,
            isLoyaltyDiscount = merchantDto.deliveryFee.isLoyalty,
            originTracking = merchantDto.originTracking?.let(originTrackingMapper),
            displayDistance = merchantDto.distanceDisplayString,
            merchantDeliveryDetails = deliveryDetailsMapper(
                deliveryFeeDto = merchantDto.deliveryFee,
                merchantBadgeDto = merchantDto.merchantBadge,
            ),
            flavorText = merchantDto.flavorText.orEmpty(),
            ratingValue = merchantDto.merchantRatingValue ?: 0.0,
        )
    }
}
