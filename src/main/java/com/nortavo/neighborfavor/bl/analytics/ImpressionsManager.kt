/*
 * Sends one impression analytics event per item the user sees, for two feeds: the legacy Discover
 * and all-categories screens, and the row-based Discover feed. A startSession overload opens each
 * session. It sets the screen id and a fresh UUID sent as impression_set_id, and it clears the set
 * of seen keys. View callbacks then build a Bundle of ranks and destination fields and send it
 * through AnalyticsEventManager. Both paths share itemsSeen and uuid, so a key that is already
 * seen is skipped until the next session, and absolute_rank counts the impressions already sent in
 * that session.
 */
package com.nortavo.neighborfavor.bl.analytics

import android.os.Bundle

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.nortavo.neighborfavor.analytics.ITrackable
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryDestination
import com.nortavo.neighborfavor.feature.displayContent.content.LinkDestination
import com.nortavo.neighborfavor.feature.displayContent.content.MerchantDestination
import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.CardContent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ScrollableContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DynamicHeroContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.LegacyHeroContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.getAnalyticsPair
import com.nortavo.neighborfavor.io.net.favor.models.Category
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ImpressionAnalyticsEvent
import com.nortavo.neighborfavor.tools.log.FavorLog

class ImpressionsManager(
    private val analyticsEventManager: AnalyticsEventManager,
    private val uuidGenerator: UuidGenerator,
) {

    /**
     * Keys already sent in the current session. Both startSession overloads clear it, and its size
     * becomes absolute_rank.
     */
    private var itemsSeen = hashSetOf<String>()
    /**
     * Set only by the three-argument startSession. Reading it before that call throws.
     */
    private lateinit var screenId: AnalyticsScreenId
    /**
     * impression_set_id for every event until either startSession runs again.
     */
    private lateinit var uuid: String
    /**
     * Distinct non-blank header titles of the row-based feed, in first-seen order. A row's index
     * in this set is its group_number.
     */
    private var headerSet = setOf<String>()
    /**
     * AnalyticsContent rows of the row-based feed, filters first. The vertical and relative ranks
     * are indexes into this list.
     */
    private var discoverFeedItemsAbsolute: List<AnalyticsContent> = listOf()
    /**
     * Empty until the one-argument startSession sets it.
     */
    private var legacyScreenId = ""
    private var legacyFeed: List<DisplayContentItem> = listOf()

    /**
     * The legacy screens' session (Discover feed, all categories): the screen of [trackable] and a
     * new UUID for every event until the next call.
     */
    fun startSession(trackable: ITrackable) {
        legacyScreenId = trackable.screenId
        uuid = uuidGenerator.generateUuid()
        // Clearing lets every item be logged again in the new session.
        itemsSeen.clear()
        FavorLog.d("SESSION ID $uuid, screen: $legacyScreenId")
    }

    /**
     * The legacy feed's rows, whose index is the absolute vertical rank of its cards.
     */
    fun setDiscoverFeed(feed: List<DisplayContentItem>) {
        legacyFeed = feed
    }

    /**
     * A legacy feed card in view, logged once per session.
     */
    fun onSpotlightView(item: DisplayContentItem) {
        // indexOf compares with equals, so an item missing from the feed gets rank -1, and equal
        // items share the first index.
        val rank = legacyFeed.indexOf(item)
        // Rank is part of the key, so two cards of the same type at different ranks count as
        // separate impressions.
        val key = "legacy-$rank-${item.type.elementType}"
        if (itemsSeen.contains(key)) return
        val bundle = Bundle().apply {
            putString("id", "discover")
            putString("version", "1")
            putString("impression_set_id", uuid)
            putString("element", item.type.elementType)
            putString("absolute_vertical_rank", rank.toString())
            // Number of impressions sent earlier in the session. For example, after three events
            // this is 3.
            putString("absolute_rank", itemsSeen.size.toString())
        }
        // Only merchant, category and link destinations add destination fields. Other destinations
        // send only the base parameters.
        when (val destination = item.destination) {
            is MerchantDestination -> {
                bundle.putString("destination", "merchant")
                bundle.putString("merchant_id", destination.merchant.merchantId)
            }
            is CategoryDestination -> getCategoryDestinationData(bundle, destination.category.id)
            is LinkDestination -> bundle.putString("destination", "link")
            else -> FavorLog.v("Spotlight item has no merchant or category")
        }
        logLegacyEvent(key, bundle, item.toString())
    }

    /**
     * A category row of the all-categories list in view, logged once per session.
     */
    fun onCategoriesView(position: Int, category: Category) {
        // Keyed by category id alone, so the same category at another position is not logged again
        // in the session.
        val key = "category-${category.id}"
        if (itemsSeen.contains(key)) return
        val bundle = Bundle().apply {
            putString("id", "all-categories")
            putString("version", "1")
            putString("impression_set_id", uuid)
            putString("element", "category")
            putString("absolute_vertical_rank", position.toString())
            putString("absolute_rank", itemsSeen.size.toString())
        }
        getCategoryDestinationData(bundle, category.id)
        logLegacyEvent(key, bundle, category.id)
    }

    /**
     * Records the key, then sends the bundle under the legacy screen id.
     */
    private fun logLegacyEvent(impressionKey: String, bundle: Bundle, logName: String) {
        FavorLog.d("impression log $logName, bundle:$bundle")
        itemsSeen.add(impressionKey)
        analyticsEventManager.sendEvent(
            event = ImpressionAnalyticsEvent(
                screenId = legacyScreenId,
                params = bundle,
            ),
        )
    }

    /**
     * Starts a row-based session. The filter row goes first, so it takes rank 0 when it is
     * AnalyticsContent and pushes each content row down by one.
     */
    fun startSession(screenId: AnalyticsScreenId, filters: FilterContent, content: List<DisplayRowContent>) {
        this.screenId = screenId
        val combinedList = listOf(filters).plus(content)
        uuid = uuidGenerator.generateUuid()

        itemsSeen.clear()
        FavorLog.d("SESSION ID $uuid, screen: $screenId")

        // mapNotNull drops rows with no header or a blank header. toSet keeps first-occurrence
        // order, so rows with the same header share one group index.
        headerSet = combinedList.mapNotNull { it.getHeaderTitle() }
            .toSet()

        // Rows that are not AnalyticsContent get no rank, and the rank lookups return -1 for them.
        discoverFeedItemsAbsolute = combinedList.filterIsInstance<AnalyticsContent>()
    }

    /**
     * Rows that are not AnalyticsContent are ignored. A scrollable row logs its card at
     * horizontalPosition. A row that is itself a CardContent logs itself. A row that is both can
     * send two events.
     */
    fun onSpotlightView(discoverItem: DisplayRowContent, horizontalPosition: Int) {
        if (discoverItem is AnalyticsContent) {
            if (discoverItem is ScrollableContent) {
                if (horizontalPosition < discoverItem.cards.size && !itemsSeen.contains(
                        (discoverItem.cards[horizontalPosition] as CardContent).key,
                    )
                ) {
                    buildCarouselCardEvent(discoverItem, horizontalPosition)
                }
            }

            if (discoverItem is CardContent && !itemsSeen.contains(discoverItem.key)) {
                buildCardEvent(
                    discoverItem = discoverItem,
                    absoluteVerticalPosition = getAbsoluteVerticalRank(discoverItem),
                    analyticsKey = discoverItem.key,
                )
            }
        }
    }

    private fun buildCarouselCardEvent(discoverItem: DisplayRowContent, horizontalPosition: Int) {
        val card = (discoverItem as ScrollableContent).cards[horizontalPosition] as CardContent
        if (itemsSeen.contains(card.key)) return
        // The vertical rank comes from the containing row, so every card in one carousel shares
        // absolute_vertical_rank.
        val bundle = getBaseParameters(discoverItem, getAbsoluteVerticalRank(discoverItem))
        // The card's index within the carousel. For example, the third card gives 2.
        bundle.putString("relative_rank", horizontalPosition.toString())

        getParamsByDestination(bundle, card)

        logEvent(
            impressionKey = card.key,
            bundle = bundle,
            logName = card.toString(),
        )
    }

    /**
     * Logs a row that is itself a card. Its relative_rank is its index among rows that have the
     * same header title.
     */
    private fun buildCardEvent(discoverItem: DisplayRowContent, absoluteVerticalPosition: Int, analyticsKey: String) {
        val bundle = getBaseParameters(discoverItem, absoluteVerticalPosition)

        getParamsByDestination(bundle, discoverItem as CardContent)

        bundle.putString("relative_rank", getRelativeRank(discoverItem).toString())

        logEvent(analyticsKey, bundle, discoverItem.toString())
    }

    /**
     * absolute_rank is read here, before logEvent adds the key, so the first impression of a
     * session gets 0.
     */
    private fun getBaseParameters(discoverItem: DisplayRowContent, absoluteVerticalPosition: Int) = Bundle().apply {
        putString("id", "discover")
        putString("version", "1")
        putString("impression_set_id", uuid)
        putString("element", discoverItem.type.elementType)
        putString("absolute_vertical_rank", absoluteVerticalPosition.toString())

        // Rows without a header title get neither a section title nor a group_number.
        discoverItem.getHeaderTitle()?.let {
            putString(AnalyticsAttributes.SECTION_TITLE.value, it)
            // The header's index in headerSet. For example, the second distinct header gives 1. If
            // the header is absent from headerSet, this writes the text null.
            putString("group_number", getGroupPosition(discoverItem).toString())
        }

        putString("absolute_rank", itemsSeen.size.toString())
    }

    /**
     * Category cards and merchant cards add their own fields. Hero cards add fields through their
     * click action. Other cards add nothing.
     */
    private fun getParamsByDestination(bundle: Bundle, cardContent: CardContent) {
        when (cardContent) {
            is CircularCategoriesContent.Category -> getCategoryDestinationData(bundle, cardContent.id)

            is MerchantContent -> getMerchantDestinationData(
                bundle = bundle,
                merchant = cardContent,
                contentIdentifier = cardContent.contentIdentifier,
                contentType = cardContent.contentType,
            )

            is LegacyHeroContent -> getClickActionData(bundle, cardContent.clickAction)
            is DynamicHeroContent -> getClickActionData(bundle, cardContent.clickAction)
            else -> FavorLog.v("Spotlight item has no merchant or category")
        }
    }

    /**
     * A null or unlisted click action adds nothing. A merchant click uses the default CATEGORY
     * content type, so its carousel identifier goes under category_id.
     */
    private fun getClickActionData(bundle: Bundle, discoverClickActionData: DiscoverClickActionData?) {
        when (discoverClickActionData) {
            is DiscoverClickActionData.CategoryClickData ->
                getCategoryDestinationData(bundle, discoverClickActionData.category.id)

            is DiscoverClickActionData.ExternalLinkClickData,
            is DiscoverClickActionData.DeepLinkClickData,
            -> bundle.putString("destination", "link")

            is DiscoverClickActionData.MerchantClickData -> getMerchantDestinationData(
                bundle = bundle,
                merchant = discoverClickActionData.merchant,
                contentIdentifier = discoverClickActionData.carouselContentIdentifier,
            )

            else -> {}
        }
    }

    private fun getCategoryDestinationData(bundle: Bundle, categoryId: String) {
        bundle.putString("category_id", categoryId)
        bundle.putString("destination", "category")
        FavorLog.d("spotlight of type category")
    }

    /**
     * Writes contentIdentifier under collection_id only for COLLECTION content and under
     * category_id otherwise. A null identifier is skipped.
     */
    private fun getMerchantDestinationData(
        bundle: Bundle,
        merchant: MerchantContent,
        contentIdentifier: String?,
        contentType: CarouselContentType = CarouselContentType.CATEGORY,
    ) {
        FavorLog.d("spotlight of type merchant")

        bundle.putString("merchant_id", merchant.id)

        val identifierType =
            if (contentType == CarouselContentType.COLLECTION) {
                "collection_id"
            } else {
                "category_id"
            }

        contentIdentifier?.let { bundle.putString(identifierType, it) }

        bundle.putString("destination", "merchant")

        // The same delivery fee is written twice: here under the delivery-fee attribute, and again
        // under the badge-delivery-fee attribute below.
        bundle.putString(
            AnalyticsAttributes.DELIVERY_FEE.value,
            merchant.merchantDeliveryDetails.deliveryFee,
        )

        bundle.putString(
            "distance",
            merchant.displayDistance,
        )

        bundle.putString(
            "image_url",
            merchant.displayImageUrl,
        )

        bundle.putString(
            AnalyticsAttributes.BADGE_DELIVERY_FEE.value,
            merchant.merchantDeliveryDetails.deliveryFee,
        )

        // Added only when the merchant has an origin type that maps to a key/value pair.
        merchant.originTracking?.originType?.getAnalyticsPair()?.let { pair ->
            bundle.putString(pair.first, pair.second)
        }
    }

    /**
     * Get the absolute vertical rank based on the absolute list
     */
    private fun getAbsoluteVerticalRank(item: DisplayRowContent): Int = discoverFeedItemsAbsolute
        .indexOfFirst { it.key == (item as? AnalyticsContent)?.key }

    /**
     * Gets the relative rank based on the absolute list of the item. The header title is needed to differentiate the lists
     */
    private fun getRelativeRank(item: DisplayRowContent): Int {
        // For example, if rows A, B and C share header H, then C gets 2. Rows without a header
        // compare null with null, so they are ranked among all headerless rows. The result is -1
        // if the key is not found.
        return discoverFeedItemsAbsolute.filter {
            it.getHeaderTitle() == item.getHeaderTitle()
        }.indexOfFirst {
            it.key == (item as? AnalyticsContent)?.key
        }
    }

    /**
     * Returns null when the row has no header or its header is not in the current session's set.
     */
    private fun getGroupPosition(item: DisplayRowContent): Int? {
        val index = headerSet
            .indexOf(item.getHeaderTitle())

        return if (index != -1) index else null
    }

    /**
     * Records the key before sending, so later views of the same key are skipped. The event goes
     * out under screenId, which throws if the row-based startSession has not run.
     */
    private fun logEvent(impressionKey: String, bundle: Bundle, logName: String) {
        FavorLog.d("impression log $logName, bundle:$bundle")

        itemsSeen.add(impressionKey)

        analyticsEventManager.sendEvent(
            event = ImpressionAnalyticsEvent(
                screenId = screenId.screenId,
                params = bundle,
            ),
        )
    }

    companion object
}
