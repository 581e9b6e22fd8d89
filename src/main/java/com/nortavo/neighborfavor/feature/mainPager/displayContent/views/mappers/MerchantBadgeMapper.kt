/*
 * Converts an optional merchant badge DTO into a MerchantBadge, mapping its theme through a
 * private lookup.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.MerchantBadgeDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.MerchantBadgeThemeDto
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantBadge
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantBadgeTheme

class MerchantBadgeMapper {
	/**
	 * A null badge yields MerchantBadge.EMPTY instead of null, so MerchantDeliveryDetailsMapper
	 * always receives a badge object.
	 */
	fun invoke(dto: MerchantBadgeDto?): MerchantBadge {
		return dto?.let {
			MerchantBadge(
					text = it.text,
					theme = getBadgeTheme(it)
			)
		} ?: MerchantBadge.EMPTY
	}

	/**
	 * The lowercase blue, green and gold DTO constants map to their uppercase domain themes. There
	 * is no else branch, so a new theme constant needs a branch here.
	 */
	private fun getBadgeTheme(dto: MerchantBadgeDto) : MerchantBadgeTheme {
		return when (dto.theme) {
			MerchantBadgeThemeDto.blue -> MerchantBadgeTheme.BLUE
			MerchantBadgeThemeDto.green -> MerchantBadgeTheme.GREEN
			MerchantBadgeThemeDto.gold -> MerchantBadgeTheme.GOLD
		}
	}
}
