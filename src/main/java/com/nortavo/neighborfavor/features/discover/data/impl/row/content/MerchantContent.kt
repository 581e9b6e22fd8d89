/*
 * Holds one merchant card's display, rating, delivery and tracking data for a discover row. The
 * primary constructor takes every field ready-made, while the secondary one builds the same card
 * from a DiscoverMerchant plus row context such as header, key, carousel type and impression
 * coordinate. Because this is a data class, equality and copy cover every field.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.api.row.content.SectionWithHeader
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.DiscoverMerchant
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantDeliveryDetails
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRating
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRatingType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.OriginTracking

/**
 * The overridden headerTitle, key and type serve the implemented row interfaces; the remaining
 * fields carry what the card shows and reports, and two cards with the same merchant but different
 * key or contentType are not equal.
 */
data class MerchantContent(
    override val headerTitle: String,
    override val key: String,
    val id: String,
    val displayImageUrl: String,
    val name: String,
    val preAskEta: String,
    val flavorText: String,
    val isOpen: Boolean,
    val displayDistance: String,
    val contentIdentifier: String?,
    val contentType: CarouselContentType,
    val originTracking: OriginTracking?,
    val impressionsCoordinate: ImpressionsCoordinate?,
    val merchantDeliveryDetails: MerchantDeliveryDetails,
    val merchantRating: MerchantRating,
    val isScrollyMerchant: Boolean,
    override val type: DiscoverType
) : DisplayRowContent, SectionWithHeader, AnalyticsContent, CardContent  {

    /**
     * Copies identity, name, flavor text, open state, distance, origin tracking and delivery
     * details from the merchant, and never reads an ETA from it, leaving preAskEta empty. The
     * image uses imageUrl first, then the merchant's own URL, then an empty string, so
     * displayImageUrl is never null; for example, a null imageUrl and a merchant URL of "a.png"
     * give "a.png". The rating pairs merchant.ratingValue with merchantRatingType, which is
     * NO_RATING unless the caller passes another type.
     */
    constructor(
        headerTitle: String,
        key: String,
        contentIdentifier: String?,
        merchant: DiscoverMerchant,
        merchantRatingType: MerchantRatingType = MerchantRatingType.NO_RATING,
        imageUrl: String? = null,
        isScrollyMerchant: Boolean = false,
        impressionsCoordinate: ImpressionsCoordinate? = null,
        contentType: CarouselContentType = CarouselContentType.UNKNOWN,
        type: DiscoverType = DiscoverType.UNROLLED_CATEGORY
    ) : this(
        headerTitle = headerTitle,
        key = key,
        id = merchant.id,
        displayImageUrl = imageUrl ?: (merchant.displayImageUrl ?: ""),
        name = merchant.name,
        preAskEta = "",
        flavorText = merchant.flavorText,
        isOpen = merchant.isOpen,
        displayDistance = merchant.displayDistance,
        contentIdentifier = contentIdentifier,
        contentType = contentType,
        originTracking = merchant.originTracking,
        impressionsCoordinate = impressionsCoordinate,
        merchantDeliveryDetails = merchant.merchantDeliveryDetails,
        merchantRating = MerchantRating.create(
            value = merchant.ratingValue,
            type = merchantRatingType
        ),
        isScrollyMerchant = isScrollyMerchant,
        type = type
    )
}
