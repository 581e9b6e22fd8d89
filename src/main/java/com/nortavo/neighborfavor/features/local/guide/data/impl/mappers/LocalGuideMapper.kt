/*
 * Turns the guide response DTO into the LocalGuide domain model. It copies the header text and
 * maps each card by flattening its merchant, delivery fee and badge fields.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.mappers

import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuide
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideCard
import com.nortavo.neighborfavor.features.local.guide.data.api.MerchantRating
import com.nortavo.neighborfavor.features.local.guide.data.impl.dto.LocalGuideCardDto
import com.nortavo.neighborfavor.features.local.guide.data.impl.dto.LocalGuideResponseDto

class LocalGuideMapper {

    /**
     * Cards keep their order, and an empty list gives an empty cards list.
     */
    operator fun invoke(dto: LocalGuideResponseDto): LocalGuide = with(dto) {
        LocalGuide(
            slug = slug,
            eyebrow = eyebrow,
            title = title,
            subtitle = subtitle,
            cards = cards.map { it.mapCard() }
        )
    }

    /**
     * Only the exact string "GREEN" sets isGreenDeliveryFee. A STAR_RATING type requires a
     * non-null value, otherwise !! throws. Any other type, or a missing rating, maps to a null
     * rating.
     */
    private fun LocalGuideCardDto.mapCard(): LocalGuideCard = LocalGuideCard(
        merchantId = merchant.id,
        name = merchant.name,
        imageUrl = merchant.imageUrl,
        deliveryFee = merchant.deliveryFee.displayDeliveryFee,
        isOpen = merchant.isOpen,
        isLoyalty = merchant.deliveryFee.isLoyalty,
        isGreenDeliveryFee = merchant.deliveryFee.textColor == "GREEN",
        cardBannerText = merchant.badge?.text,
        rating = when (rating?.type) {
            "STAR_RATING" -> MerchantRating.StarRating(rating.value!!)
            "TOP_RATED" -> MerchantRating.TopRated
            else -> null
        },
        subtitle = subtitle,
    )

}
