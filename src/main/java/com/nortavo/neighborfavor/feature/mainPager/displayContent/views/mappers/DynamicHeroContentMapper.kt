/*
 * Builds the DynamicHeroContent for a hero banner from its DTO and a HeroType supplied separately.
 * Colors are parsed from strings, and the layout type goes through DynamicHeroTypeMapper. The
 * click action is chosen by the DTO subtype: links become deep links or external links depending
 * on BranchUrlValidator, categories become category clicks, and merchants are mapped through
 * DiscoverMerchantMapper.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import android.graphics.Color
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroColorsDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroType
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
import com.nortavo.neighborfavor.features.discover.data.api.tracker.FavorTracker
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DynamicHeroContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.CarouselContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

class DynamicHeroContentMapper(
	private val uuidGenerator: UuidGenerator,
	private val merchantMapper: DiscoverMerchantMapper,
	private val branchUrlValidator: BranchUrlValidator,
	private val dynamicHeroTypeMapper: DynamicHeroTypeMapper
) : (HeroDto, HeroType) -> DynamicHeroContent {

	override fun invoke(dto: HeroDto, type: HeroType): DynamicHeroContent {
		// The key is generated once per call so that the same value reaches both the content and
		// its click action. Generating it twice would give the two different keys, and a tap could
		// no longer be matched to its hero.
		val uuid = uuidGenerator.generateUuid()
        // A missing image URL, title, eyebrow, subtitle or call to action becomes an empty string
        // rather than null.
        return DynamicHeroContent(
	        key = uuid,
	        imageUrl = dto.imageUrl ?: "",
	        title = dto.title ?: "",
	        eyebrow = dto.eyebrow ?: "",
	        caption = dto.subtitle ?: "",
	        callToAction = dto.cta ?: "",
	        colors = getHeroColors(dto.colors),
	        heroType = dynamicHeroTypeMapper.invoke(type),
	        clickAction = getHeroClickActionFromType(uuid, dto)
        )
	}


	/**
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse. One
	 * unparseable color therefore makes the whole hero mapping throw.
	 */
	private fun getHeroColors(colors: HeroColorsDto): DynamicHeroContent.DynamicHeroColors =
			DynamicHeroContent.DynamicHeroColors(
					background = Color.parseColor(colors.background),
					eyebrowText = Color.parseColor(colors.eyebrow),
					titleText = Color.parseColor(colors.title),
					captionText = Color.parseColor(colors.subtitle),
					callToActionText = Color.parseColor(colors.cta))


	/**
	 * The when is exhaustive over Link, Category and Merchant. A merchant click wraps the mapped
	 * merchant in a MerchantContent with the UNKNOWN content type and tracks the HERO element
	 * type.
	 */
	private fun getHeroClickActionFromType(key: String, hero: HeroDto): DiscoverClickActionData =
			when (hero) {
				is HeroDto.Link -> getLinkDestination(key, hero.link)
				is HeroDto.Category ->
						DiscoverClickActionData.CategoryClickData(
								key,
								CarouselContent(id = hero.category.id, name = hero.category.name),
								FavorTracker.Category)
				is HeroDto.Merchant ->
						DiscoverClickActionData.MerchantClickData(
								MerchantContent("", key, null, merchantMapper.invoke(hero.merchant),
										contentType = CarouselContentType.UNKNOWN),
								FavorTracker.Merchant(DiscoverType.HERO.elementType))
			}


	/**
	 * A URL that branchUrlValidator accepts becomes a deep link handled in the app, and any other
	 * URL becomes an external link. Both carry the hero key.
	 */
	private fun getLinkDestination(key: String, url: String): DiscoverClickActionData =
			if (branchUrlValidator(url)) {
				DiscoverClickActionData.DeepLinkClickData(key, url)
			} else {
				DiscoverClickActionData.ExternalLinkClickData(key, url)
			}
}
