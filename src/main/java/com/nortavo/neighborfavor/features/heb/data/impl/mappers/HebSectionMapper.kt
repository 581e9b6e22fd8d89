/*
 * Converts one page section DTO into HebSectionContent: a poster, a card list or a card carousel.
 * Unknown content yields null, which HebPageResponseMapper then drops. Each section and each
 * merchant card gets a fresh UUID key, so keys differ every time a response is mapped. Merchant
 * cards come from HebCardContentMapper, which receives the section index and each card's index for
 * impression tracking. Poster colors are parsed from strings with Color.parseColor.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.mappers

import android.graphics.Color

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.heb.data.api.models.HebPosterColors
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebMerchantDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebPosterColorsDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebSectionContentDto
import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebSectionDto

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

class HebSectionMapper internal constructor(
    private val uuidGenerator: UuidGenerator,
    private val hebCardContentMapper: HebCardContentMapper,
) : (Int, HebSectionDto) -> HebSectionContent? {

    override fun invoke(sectionIndex: Int, section: HebSectionDto): HebSectionContent? {
        // sectionIndex is the section's position in the full response list. It counts sections
        // that are later dropped as Unknown.
        return when (val content = section.content) {
            is HebSectionContentDto.Poster -> getPoster(content, sectionIndex)
            is HebSectionContentDto.Merchants -> getMerchantCardList(
                header = section.header,
                subHeader = section.subHeader,
                description = section.description,
                rowIndex = sectionIndex,
                contentDto = content,
            )
            is HebSectionContentDto.MerchantCarousel -> getMerchantCarouselList(
                header = section.header,
                subHeader = section.subHeader,
                description = section.description,
                rowIndex = sectionIndex,
                contentDto = content,
            )
            is HebSectionContentDto.Unknown -> null
        }
    }

    /**
     * The DTO title is stored as description and its subHeader as deliveryFee. The single embedded
     * merchant card always uses relative position 0. The poster's own impressions coordinate
     * carries only the section index.
     */
    private fun getPoster(posterDto: HebSectionContentDto.Poster, sectionIndex: Int): HebSectionContent.Poster {
        return HebSectionContent.Poster(
            key = uuidGenerator.generateUuid(),
            buttonText = posterDto.buttonText,
            description = posterDto.title,
            deliveryFee = posterDto.subHeader,
            imageUrl = posterDto.backgroundImageUrl,
            iconUrl = posterDto.accessoryImageUrl,
            colors = getPosterColors(posterDto.colors),
            merchant = hebCardContentMapper(
                relativePosition = 0,
                sectionPosition = sectionIndex,
                response = posterDto.merchant,
            ),
            impressionsCoordinate = ImpressionsCoordinate(
                sectionIndex = sectionIndex,
            ),
        )
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB", so "#FF0000" becomes
     * 0xFFFF0000. Any other string throws IllegalArgumentException. Nothing here catches it, so
     * the exception leaves invoke and the page mapping.
     */
    private fun getPosterColors(colorsDto: HebPosterColorsDto): HebPosterColors {
        return HebPosterColors(
            backgroundLight = Color.parseColor(colorsDto.backgroundLight),
            backgroundDark = Color.parseColor(colorsDto.backgroundDark),
            buttonLight = Color.parseColor(colorsDto.buttonLight),
            buttonDark = Color.parseColor(colorsDto.buttonDark),
            buttonTextLight = Color.parseColor(colorsDto.buttonTextLight),
            buttonTextDark = Color.parseColor(colorsDto.buttonTextDark),
        )
    }

    /**
     * The list and carousel builders map header, subHeader and description the same way. They
     * differ only in the result type and the isScrollyMerchant flag given to their cards.
     */
    private fun getMerchantCardList(
        header: String?,
        subHeader: String?,
        description: String?,
        rowIndex: Int,
        contentDto: HebSectionContentDto.Merchants,
    ): HebSectionContent.CardList {
        return HebSectionContent.CardList(
            key = uuidGenerator.generateUuid(),
            title = header,
            subtitle = subHeader,
            sectionText = description,
            items = getMerchantsRowContent(contentDto.merchants, rowIndex),
        )
    }

    private fun getMerchantCarouselList(
        header: String?,
        subHeader: String?,
        description: String?,
        rowIndex: Int,
        contentDto: HebSectionContentDto.MerchantCarousel,
    ): HebSectionContent.CardCarousel {
        // Carousel cards are marked isScrollyMerchant = true, while list cards keep the default
        // false.
        return HebSectionContent.CardCarousel(
            key = uuidGenerator.generateUuid(),
            title = header,
            subtitle = subHeader,
            sectionText = description,
            items = getMerchantsRowContent(
                dtoList = contentDto.merchants,
                sectionIndex = rowIndex,
                isScrollyMerchant = true,
            ),
        )
    }

    /**
     * A card's relative position is its index in dtoList. For example, the third merchant in
     * section 4 gets relativeIndex 2 and sectionIndex 4. The copy overwrites isScrollyMerchant on
     * the card that HebCardContentMapper returns. An empty dtoList yields an empty list.
     */
    private fun getMerchantsRowContent(
        dtoList: List<HebMerchantDto>,
        sectionIndex: Int,
        isScrollyMerchant: Boolean = false,
    ): PersistentList<MerchantContent> {
        return dtoList
            .mapIndexed { index, merchantDto ->
                hebCardContentMapper(index, sectionIndex, merchantDto)
                    .copy(isScrollyMerchant = isScrollyMerchant)
            }.toPersistentList()
    }
}
