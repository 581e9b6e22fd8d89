/*
 * Picks the delivery fee text color from the fee DTO's textColor.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.DeliveryFeeDto
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DeliveryFeeTextColor

class MerchantDeliveryTextColorMapper {
	fun invoke(dto: DeliveryFeeDto) : DeliveryFeeTextColor {
		return when (dto.textColor) {
			// GREY on the network side is spelled GRAY in the domain enum. With no else branch, a
			// new color constant requires a case here.
			DeliveryFeeDto.TextColor.GREY -> DeliveryFeeTextColor.GRAY
			DeliveryFeeDto.TextColor.GREEN -> DeliveryFeeTextColor.GREEN
		}
	}
}
