/*
 * Assembles a DiscoverMerchant from a browse merchant DTO. Plain fields are copied, origin
 * tracking goes to OriginTrackingMapper, and the delivery fee with the badge goes to
 * MerchantDeliveryDetailsMapper.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseMerchantDto
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant

class DiscoverMerchantMapper(
		private val originTrackingMapper: OriginTrackingMapper,
		private val merchantDeliveryDetailsMapper: MerchantDeliveryDetailsMapper
) : (BrowseMerchantDto) -> DiscoverMerchant {
	/**
	 * The numeric id becomes its string form, so 42 gives "42". A missing flavor text becomes an
	 * empty string and a missing rating becomes 0.0. deliveryFee.isLoyalty feeds both
	 * isLoyaltyDiscount here and the gold logo flag in the delivery details, so both values follow
	 * one field.
	 */
	override fun invoke(dto: BrowseMerchantDto): DiscoverMerchant =
		DiscoverMerchant(
			id = dto.id.toString(),
			name = dto.name,
			isOpen = dto.isOpen,
			displayImageUrl = dto.imageUrl,
			isLoyaltyDiscount = dto.deliveryFee.isLoyalty,
			originTracking = originTrackingMapper.invoke(dto.originTracking),
			displayDistance = dto.distanceDisplayString,
			flavorText = dto.flavorText ?: "",
			merchantDeliveryDetails =
					merchantDeliveryDetailsMapper.invoke(dto.deliveryFee, dto.merchantBadge),
			ratingValue = dto.merchantRatingValue ?: 0.0
		)
}
