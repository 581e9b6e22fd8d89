/*
 * Turns one merchant DTO into a MerchantContent card for discover rows. HebMerchantMapper builds
 * the merchant fields. Each card gets a fresh UUID key and an impressions coordinate made from its
 * section position and its position within the section. The rating type is read from a string
 * feature flag on every call, so the value can differ between cards built at different times.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRatingType
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantDto
import com.nortavo.neighborfavor.features.heb.data.impl.flags.HebLaunchDarklyFlags

internal class HebCardContentMapper(
    private val uuidGenerator: UuidGenerator,
    private val merchantMapper: HebMerchantMapper,
    private val featureFlagManager: FeatureFlagManager,
) : (Int, Int, HebMerchantDto) -> MerchantContent {

    override fun invoke(
        relativePosition: Int,
        sectionPosition: Int,
        response: HebMerchantDto,
    ): MerchantContent {
        // The header title is left empty and the content type is UNKNOWN. HebSectionMapper copies
        // the returned card to set isScrollyMerchant.
        return MerchantContent(
            headerTitle = "",
            key = uuidGenerator.generateUuid(),
            contentIdentifier = null,
            merchant = merchantMapper(response),
            merchantRatingType = getMerchantRatingType(),
            impressionsCoordinate = ImpressionsCoordinate(
                sectionIndex = sectionPosition,
                relativeIndex = relativePosition,
            ),
            contentType = CarouselContentType.UNKNOWN,
        )
    }

    private fun getMerchantRatingType(): MerchantRatingType {
        // "NO_RATING" is passed to the flag manager as the fallback value. Whatever string comes
        // back is handed unchanged to MerchantRatingType.fromValue.
        val flagValue: String = featureFlagManager.stringFlag(
            flag = HebLaunchDarklyFlags.MerchantRatingsFlag,
            defaultValue = "NO_RATING",
        )
        return MerchantRatingType.fromValue(flagValue)
    }
}
