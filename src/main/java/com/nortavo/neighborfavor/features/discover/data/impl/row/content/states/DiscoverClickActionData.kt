/*
 * Describes, as one sealed type, every click that the discover screen can report, each variant
 * carrying only the data its handler needs. Variants that also implement AnalyticsContent supply
 * the key through that interface, and most of those also carry a DiscoverTracker. The payload-free
 * actions are data objects, so each one is a single shared instance.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content.states

import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.api.tracker.DiscoverTracker
import com.nortavo.neighborfavor.features.discover.data.api.tracker.FavorTracker
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType

/**
 * Because the interface is sealed, a when over its variants can be exhaustive, so adding a variant
 * forces every such when to handle it.
 */
sealed interface DiscoverClickActionData {
    data class MerchantClickData(
        override val key: String,
        val merchant: MerchantContent,
        val carouselContentIdentifier: String?,
        val discoverTracker: DiscoverTracker,
        val carouselContentType: CarouselContentType,
        val impressionsCoordinate: ImpressionsCoordinate?,
    ) : DiscoverClickActionData, AnalyticsContent {
        /**
         * Computed on each read rather than stored, so it always matches the tracker's element,
         * and it is not part of equals or copy.
         */
        val analyticsContentType: String
            get() = discoverTracker.element

        @Deprecated(
            message = "use constructor with DiscoverTracker instead",
            replaceWith = ReplaceWith(
                "MerchantClickData(merchantContent, FavorTracker.Merchant(analyticsContentType))",
                "com.nortavo.neighborfavor.features.discover.data.api.tracker.FavorTracker",
            ),
            level = DeprecationLevel.WARNING,
        )
        /**
         * Wraps the string in FavorTracker.Merchant and delegates to the next constructor; when
         * the string is omitted it falls back to merchantContent.type.elementType.
         */
        constructor(
            merchantContent: MerchantContent,
            analyticsContentType: String = merchantContent.type.elementType,
        ) : this(merchantContent, FavorTracker.Merchant(analyticsContentType))

        /**
         * Takes the key, identifier, content type and impressions coordinate from merchantContent,
         * so they cannot disagree with the merchant; passing a FavorTracker where a
         * DiscoverTracker is expected compiles only because it is a subtype.
         */
        constructor(
            merchantContent: MerchantContent,
            discoverTracker: FavorTracker,
        ) : this(
            merchantContent.key,
            merchantContent,
            merchantContent.contentIdentifier,
            discoverTracker,
            merchantContent.contentType,
            merchantContent.impressionsCoordinate,
        )
    }

    data class MerchantsListClickData(
        val name: String,
        val id: String,
        val url: String,
        val type: Type,
        val discoverTracker: DiscoverTracker,
        override val key: String = "",
    ) : DiscoverClickActionData, AnalyticsContent {
        /**
         * Tells the handler whether the id and url refer to a cuisine or to a collection.
         */
        enum class Type {
            CUISINE,
            COLLECTION,
        }
    }

    data class ActiveOrder(
        val favorId: String,
        val activeOrderCount: Int
    ) : DiscoverClickActionData

    data class DeepLinkClickData(
        override val key: String = "",
        val destination: String
    ) : DiscoverClickActionData, AnalyticsContent

    /**
     * Its key is a plain property and does not implement AnalyticsContent, so this click is not
     * handled as analytics content.
     */
    data class CuisineFilterClickData(
        val key: String,
        val cuisineId: String,
        val stage: Boolean
    ) : DiscoverClickActionData

    /**
     * The category flag is false unless the caller sets it, and it is part of equality like the
     * other properties.
     */
    data class CategoryClickData(
        override val key: String,
        val category: CarouselContent,
        val discoverTracker: DiscoverTracker,
        val circularCategory: Boolean = false,
    ) : DiscoverClickActionData, AnalyticsContent

    /**
     * The tracker is nullable here, so any handler must cope with a guide click that has no
     * tracker.
     */
    data class LocalGuideClickData(
        override val key: String,
        val slug: String,
        val discoverTracker: DiscoverTracker?,
    ) : DiscoverClickActionData, AnalyticsContent

    data class ExternalLinkClickData(
        override val key: String,
        val destination: String,
    ) : DiscoverClickActionData, AnalyticsContent

    data class FilterClickData(val filter: FilterContent.Filter) : DiscoverClickActionData

    data class OnSupportChatClicked(val contact: Contact) : DiscoverClickActionData

    data class DismissActiveOrder(val favorId: String) : DiscoverClickActionData

    /**
     * Data objects carry no payload, and their toString prints the object name.
     */
    data object DismissPromoBanner : DiscoverClickActionData

    data object ResetFilterClickData : DiscoverClickActionData

    data object OnViewCreditToastClicked : DiscoverClickActionData

    data object UnknownAction : DiscoverClickActionData

    data object PunchCard : DiscoverClickActionData

    data object PromoCenter : DiscoverClickActionData
}
