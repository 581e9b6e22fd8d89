/*
 * Builds Segment "Merchant Card Clicked" events for the merchant cards on an H-E-B page and keeps
 * them so they can be looked up later by card key. addData walks the page sections and stores one
 * event per card in dataMap. addEtas fills a separate map that get merges into an event's
 * properties when the event is looked up, so ETAs can arrive before or after the page data.
 * Neither map is ever cleared.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.analytics

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking
import com.nortavo.neighborfavor.features.heb.data.api.models.HebPage
import com.nortavo.neighborfavor.features.heb.data.api.models.HebSectionContent
import com.nortavo.neighborfavor.tools.analytics.SegmentEvent
import com.nortavo.neighborfavor.tools.analytics.segment.events.CardContainerType
import kotlinx.collections.immutable.ImmutableMap

class HebSegmentDataHolder {
    /**
     * Keys are compared against the merchant_id property in get, so they should be merchant ids.
     */
    private val etaMap = mutableMapOf<String, String>()
    /**
     * Keyed by MerchantContent.key rather than by merchant id, so a card with a repeated key
     * replaces the earlier event.
     */
    private val dataMap = mutableMapOf<String, SegmentEvent>()

    fun addEtas(etas: ImmutableMap<String, String>) {
        etaMap.putAll(etas)
    }

    /**
     * Sections that are neither CardCarousel nor CardList add nothing. Positions restart at 0 in
     * each section.
     */
    fun addData(hebPage: HebPage) {
        hebPage.sections.forEach { content ->
            if (content is HebSectionContent.CardCarousel) {
                addMerchantCards(content.title, content.items, CardContainerType.HORIZONTAL_SCROLL)
            }
            if(content is HebSectionContent.CardList) {
                addMerchantCards(content.title, content.items, CardContainerType.VERTICAL_SCROLL)
            }
        }
    }

    private fun addMerchantCards(
        sectionTitle: String?,
        merchants: List<MerchantContent>,
        container: CardContainerType
    ) {
        // The index is zero-based within the section. For example, the third card in a list is
        // recorded with position "2" and element_type "Vertical Scroll".
        merchants.forEachIndexed { index, merchantContent ->
            addMerchantContentData(
                merchantContent,
                sectionTitle ?: "",
                index,
                getContainerTypeName(container)
            )
        }
    }

    private fun addMerchantContentData(
        merchant: MerchantContent,
        topLevelTitle: String,
        relativeIndex: Int,
        containerType: String
    ) {
        // A section title is reported as category_name only when a category id exists, and as
        // collection_name only when a collection id exists. Otherwise both names stay null.
        val categoryId = merchant.originTracking?.getCategoryId()
        val collectionId = merchant.originTracking?.getCollectionId()
        // Blank badge text becomes a null order_discount. A rating of exactly 0.0 becomes null,
        // while 4.5 becomes "4.5".
        val discountText = merchant.merchantDeliveryDetails.merchantBadge.text
        val properties = createMerchantCardProperties(
            merchantId = merchant.id,
            merchantName = merchant.name,
            screenName = "H-E-B Tab",
            relativeIndex = relativeIndex.toString(),
            containerType = containerType,
            deliveryFee = merchant.merchantDeliveryDetails.deliveryFee,
            orderDiscount = discountText.ifBlank { null },
            merchantRating = merchant.merchantRating.value.takeIf { it != 0.0 }?.toString(),
            categoryId = categoryId,
            categoryName = categoryId?.let { topLevelTitle },
            collectionId = collectionId,
            collectionName = collectionId?.let { topLevelTitle }
        )

        dataMap[merchant.key] = SegmentEvent("Merchant Card Clicked", properties)
    }

    /**
     * Returns null for an unknown key. Otherwise it sets eta from etaMap at call time, so ETAs
     * added after addData are still included. If no ETA exists for that merchant id, eta is set to
     * null.
     */
    fun get(key: String): SegmentEvent? {
        return dataMap[key]?.also { event ->
            event.properties["eta"] = etaMap[event.properties["merchant_id"]]
        }
    }

    private fun createMerchantCardProperties(
        merchantId: String,
        merchantName: String,
        screenName: String,
        relativeIndex: String,
        containerType: String,
        deliveryFee: String,
        orderDiscount: String?,
        merchantRating: String?,
        categoryId: String?,
        categoryName: String?,
        collectionId: String?,
        collectionName: String?
    ): MutableMap<String, Any?> {
        // Null arguments stay in the map as keys with null values rather than being left out.
        return mutableMapOf(
            "merchant_id" to merchantId,
            "merchant_name" to merchantName,
            "position" to relativeIndex,
            "element_type" to containerType,
            "delivery_fee" to deliveryFee,
            "order_discount" to orderDiscount,
            "rating" to merchantRating,
            "screen_name" to screenName,
            "category_id" to categoryId,
            "category_name" to categoryName,
            "collection_id" to collectionId,
            "collection_name" to collectionName
        )
    }

    /**
     * Any other container type maps to an empty string. addData only ever passes the two scroll
     * types.
     */
    private fun getContainerTypeName(cardContainerType: CardContainerType): String {
        return when (cardContainerType) {
            CardContainerType.HORIZONTAL_SCROLL -> "Horizontal Scroll"
            CardContainerType.HIGHLIGHTED_HORIZONTAL_SCROLL -> "Highlighted Horizontal Scroll"
            CardContainerType.VERTICAL_SCROLL -> "Vertical Scroll"
            CardContainerType.ACTION_BLOCK -> "Action Block"
            else -> ""
        }
    }
}
