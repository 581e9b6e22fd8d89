/*
 * Turns a merchants section DTO into display rows: an optional header, then one MerchantContent
 * per merchant. Each merchant gets a fresh UUID. That UUID is registered with the segment data
 * holder together with the raw DTO, then stored in the content, which links analytics data to the
 * rendered card. Because registration happens inside the conversion, each call records merchant
 * data again under new UUIDs. Subclasses override getType to change both the row type and the
 * filter flag.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseMerchantDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseSectionDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.HeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRatingType
import com.nortavo.neighborfavor.tools.analytics.segment.events.CardContainerType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

open class MerchantListConverter(
    private val uuidGenerator: UuidGenerator,
    private val merchantMapper: DiscoverMerchantMapper,
    private val discoverSegmentDataHolder: DiscoverSegmentDataHolder,
) : Function3<BrowseSectionDto.Merchants, Int, MerchantRatingType, List<DisplayRowContent>> {

    override fun invoke(
        dto: BrowseSectionDto.Merchants,
        sectionIndex: Int,
        merchantRatingType: MerchantRatingType,
    ): List<DisplayRowContent> {
        // An empty merchant list yields no header and no rows, and the segment data holder is not
        // called.
        return if (dto.merchants.isNotEmpty()) {

            val skipPaginationItems = dto.pagination == null

            val unrolledCategoryRowContent: MutableList<DisplayRowContent> = mutableListOf()

            // A header is added only for a titled section without pagination. For title "Pizza",
            // no pagination and three merchants, the result is one header plus three merchant
            // rows. With pagination present, it is the three merchant rows only.
            if (dto.title.isNotEmpty() && skipPaginationItems) {
                unrolledCategoryRowContent.add(
                    HeaderContent(
                        title = StringModel.Literal(dto.title),
                        clickAction = DiscoverClickActionData.UnknownAction,
                    )
                )
            }
            unrolledCategoryRowContent.addAll(
                getMerchantContentList(
                    dto.title,
                    dto.merchants,
                    sectionIndex,
                    merchantRatingType,
                )
            )

            unrolledCategoryRowContent
        } else {
            emptyList()
        }
    }

    /**
     * Drives both the type stored on each MerchantContent and the filter flag sent to the segment
     * data holder.
     */
    protected open fun getType(): DiscoverType {
        return DiscoverType.UNROLLED_CATEGORY
    }

    /**
     * The section title serves as the row id for both analytics registration and content.
     */
    private fun getMerchantContentList(
        rowId: String,
        merchantList: List<BrowseMerchantDto>,
        analyticsRowIndex: Int,
        merchantRatingType: MerchantRatingType,
    ): ImmutableList<MerchantContent> {
        return merchantList.mapIndexed { index, merchantDto ->
            val merchant = merchantMapper.invoke(merchantDto)
            // This same UUID goes to the holder and to the content, so both sides refer to the
            // same card.
            val uuid = uuidGenerator.generateUuid()

            discoverSegmentDataHolder.addMerchantCardData(
                uuid,
                merchantDto,
                rowId,
                index,
                getType() == DiscoverType.FILTER,
                CardContainerType.VERTICAL_SCROLL,
            )
            // The impression coordinate pairs the section index with the merchant's position. For
            // example, the third merchant of section 2 gets (2, 2).
            MerchantContent(
                rowId,
                uuid,
                null,
                merchant,
                merchantRatingType,
                contentType = CarouselContentType.UNKNOWN,
                impressionsCoordinate = ImpressionsCoordinate(
                    analyticsRowIndex,
                    index,
                ),
                type = getType(),
            )
        }.toImmutableList()
    }
}
