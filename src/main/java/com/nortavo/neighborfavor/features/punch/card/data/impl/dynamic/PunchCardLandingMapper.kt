/*
 * Turns a parsed PunchCardLandingDTO into the PunchCardLandingPage domain model. Each section is
 * mapped by its componentType string, and nested DTOs are converted through private extension
 * functions. Missing strings become empty strings, a missing punch count becomes 0, and missing
 * lists become empty lists. An unrecognized component type becomes an Unknown section instead of
 * failing. The mapper holds no state.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.Cta
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.LineItem
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingPage
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingSection
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingTheme
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardMerchant
import kotlinx.collections.immutable.toImmutableList

class PunchCardLandingMapper {
    /**
     * Section order from the DTO is kept. The theme string is handed unchanged to
     * PunchCardLandingTheme.fromString.
     */
    fun map(dto: PunchCardLandingDTO): PunchCardLandingPage {
        return PunchCardLandingPage(
            sections = dto.sections.map {
                it.toSection()
            }.toImmutableList(),
            theme = PunchCardLandingTheme.fromString(dto.theme),
        )
    }

    private fun PunchCardLandingSectionDTO.toSection(): PunchCardLandingSection {
        val content = sectionContent
        // Matching is exact and case-sensitive, so "Hero_Banner" becomes Unknown. For
        // merchant_list, sectionHeader, sectionSubheader and layout pass through unchanged and may
        // stay null. For bulleted_list, cta stays null when absent.
        return when (componentType) {
            "hero_banner" -> PunchCardLandingSection.HeroBanner(
                backgroundImageUrl = content.backgroundImageUrl.orEmpty(),
                header = content.header.orEmpty(),
                subheader = content.subheader.orEmpty(),
            )
            "punch_banner" -> PunchCardLandingSection.PunchBanner(
                header = content.header.orEmpty(),
                subheader = content.subheader.orEmpty(),
                punches = content.punches ?: 0,
            )
            "merchant_list" -> PunchCardLandingSection.MerchantList(
                contentTitle = content.title.orEmpty(),
                merchants = content.merchants?.map { it.toMerchant() }.orEmpty(),
                sectionHeader = sectionHeader,
                sectionSubheader = sectionSubheader,
                layout = content.layout,
            )
            "bulleted_list" -> PunchCardLandingSection.BulletedList(
                header = content.header.orEmpty(),
                lineItems = content.lineItems?.map { it.toLineItem() }.orEmpty(),
                cta = content.cta?.toCta()
            )

            else -> PunchCardLandingSection.Unknown(this.componentType)
        }

    }

    /**
     * Both fields are copied as they are.
     */
    private fun LineItemDTO.toLineItem(): LineItem =
        LineItem(
            iconKey = iconKey,
            text = text,
        )

    private fun CtaDTO.toCta(): Cta =
        Cta(
            text = text,
            link = link,
        )

    /**
     * displayDeliveryFee becomes an empty string when deliveryFee or its display value is null.
     * The other fields are copied unchanged.
     */
    private fun PunchCardMerchantDTO.toMerchant(): PunchCardMerchant =
        PunchCardMerchant(
            id = id,
            franchiseId = franchiseId,
            name = name,
            isOpen = isOpen,
            imageUrl = imageUrl,
            distanceDisplayString = distanceDisplayString,
            displayDeliveryFee = deliveryFee?.displayDeliveryFee.orEmpty(),
            flavorText = flavorText,
        )
}
