/*
 * Combines a delivery fee DTO and an optional badge DTO into MerchantDeliveryDetails, passing the
 * text color and the badge to their own mappers.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.DeliveryFeeDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.MerchantBadgeDto
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantDeliveryDetails

class MerchantDeliveryDetailsMapper(
		private val colorMapper: MerchantDeliveryTextColorMapper,
		private val badgeMapper: MerchantBadgeMapper
) {
	/**
	 * The fee text is copied as displayed, and isLoyalty becomes the gold logo flag. A null badge
	 * DTO is passed on for MerchantBadgeMapper to turn into EMPTY.
	 */
	fun invoke(
			deliveryFeeDto: DeliveryFeeDto,
			merchantBadgeDto: MerchantBadgeDto?
	) : MerchantDeliveryDetails {
		return MerchantDeliveryDetails (
			deliveryFee = deliveryFeeDto.displayDeliveryFee,
			shouldShowFavorGoldLogo = deliveryFeeDto.isLoyalty,
			deliveryTextColor = colorMapper.invoke(deliveryFeeDto),
			merchantBadge = badgeMapper.invoke(merchantBadgeDto)
		)
	}
}
