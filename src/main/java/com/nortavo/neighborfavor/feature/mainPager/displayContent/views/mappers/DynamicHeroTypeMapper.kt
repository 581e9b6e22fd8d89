/*
 * Converts the hero layout type into the design system's DynamicHeroType.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroType

class DynamicHeroTypeMapper : (HeroType) -> DynamicHeroType {
	override fun invoke(dto: HeroType): DynamicHeroType =
		when (dto) {
			HeroType.MINI -> DynamicHeroType.MINI
			HeroType.SKINNY -> DynamicHeroType.SKINNY
			HeroType.SQUARE -> DynamicHeroType.SQUARE
			else -> {
				// Any HeroType other than MINI, SKINNY or SQUARE falls back to SKINNY, so this
				// mapping never fails.
				DynamicHeroType.SKINNY
			}
		}
}
