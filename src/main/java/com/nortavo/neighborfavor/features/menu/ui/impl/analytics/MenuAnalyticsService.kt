/*
 * Turns menu-screen user actions into analytics: legacy events go through
 * AnalyticsEventManager.sendEvent, Segment tracks go through sendSegmentTrack, and a Firebase
 * Performance trace times menu loading. Most event payloads start from getScreenAttributes. It
 * builds a fresh Bundle of merchant fields and the query, then appends the origin tracking that
 * FavorOriginTracker holds for that merchant. Four methods (onScreenShown, onMenuItemPress,
 * onQuickAddMinus and trackSegmentCustomItemAdded) do their work inside appScope.launch, so the
 * caller returns before anything is sent; the rest send synchronously. The only mutable state is
 * the menu load trace, which startMenuLoadTrace creates and stopMenuLoadTrace ends and clears.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.nortavo.neighborfavor.data.favor.api.models.menu.Restrictions
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.quantity
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.ProductAddedAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.analytics.MenuItemPressAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.analytics.ScrollAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.analytics.SubMenuPressAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.analytics.WarningShownAnalyticsEvent
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.SubMenu
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent

/**
 * firebasePerformance is nullable; when it is null the trace methods do nothing and every other
 * method still works.
 */
class MenuAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager,
    private val getCartStream: GetCartStreamUseCase,
    private val favorOriginTracker: FavorOriginTracker,
    private val firebasePerformance: FirebasePerformance?,
    private val appScope: AppScope,
    private val searchSessionTracker: SearchSessionTracker
) {

    /**
     * Set by startMenuLoadTrace and reset to null by stopMenuLoadTrace; it stays null the whole
     * time when firebasePerformance is null.
     */
    private var menuLoadTrace: Trace? = null

    /**
     * Each call returns a new Bundle, so callers can add keys without affecting other events. A
     * null merchant or query still writes the keys, with null values. The also step passes this
     * same Bundle to getOriginParams, which writes the four origin keys into it in place, so the
     * returned Bundle holds both sets.
     */
    private fun getScreenAttributes(merchant: MerchantDto?, query: String? = null) = Bundle().apply {
        putString("merchant_id", merchant?.merchantId)
        putString(AnalyticsAttributes.DELIVERY_FEE.value, merchant?.merchantFormattedDelivery)
        putString("franchise_id", merchant?.franchiseId)
        putString(AnalyticsAttributes.MERCHANT_NAME.value, merchant?.name)
        putString("query", query)
    }.also { getOriginParams(it, merchant?.merchantId) }

    /**
     * With a non-null bundle the origin keys are written into it and that same instance is
     * returned; with null a new Bundle is created. The tracking lookup is keyed by merchantId,
     * which may itself be null.
     */
    private fun getOriginParams(staringBundle: Bundle?, merchantId: String?): Bundle {
        return (staringBundle ?: Bundle()).apply {
            favorOriginTracker.getCurrentTracking(merchantId).also { tracking ->
                putString("origin_filter_ids_tracking", tracking.filterIds)
                putString("origin_cuisine_id_tracking", tracking.cuisineId)
                putString("tracking_entrypoint", tracking.entrypoint)
                putString("tracking_element", tracking.element)
            }
        }
    }

    /**
     * Runs in a coroutine on appScope and sends the legacy screen-shown event first, then the
     * Segment "Menu Viewed" track.
     */
    fun onScreenShown(menuContent: MenuContent, menuHeaderState: MerchantHeaderState, query: String? = null) {
        with(CoroutineScopeX) {
            appScope.launch {
                val merchant = menuContent.merchantContent
                val screenAttributes = getScreenAttributes(merchant, query)
                // menu_id is stored as text from menuResponse.id, on top of the shared merchant
                // and origin attributes.
                screenAttributes.putString("menu_id", menuContent.menuResponse.id.toString())
                analyticsEventManager.sendEvent(
                    ScreenShownAnalyticsEvent(screenId = AnalyticsScreenId.MENU.screenId, attributes = screenAttributes)
                )
                // A feature that is missing from menuContent.features counts as disabled, the same
                // as one whose enabled is false.
                val supportsCustomItems = menuContent.features[CUSTOM_ITEMS]?.enabled ?: false
                val supportsItemInstructions = menuContent.features[ITEM_INSTRUCTIONS]?.enabled ?: false
                // Related locations are counted only when the header is Content and its location
                // content is also Content; any other header or location state gives 0.
                val relatedLocationsSize = (menuHeaderState as? MerchantHeaderState.Content)
                    ?.locationContent
                    ?.let { it as? LocationContentState.Content }
                    ?.relatedLocations
                    ?.size
                    ?: 0
                // supports_multiple_locations is true only above one location: 2 related locations
                // give true, while 1 or 0 give false.
                analyticsEventManager.sendSegmentTrack(
                    event = SEGMENT_MENU_VIEWED,
                    properties = mapOf(
                        "menu_id" to menuContent.menuResponse.id.toString(),
                        "merchant_id" to merchant.merchantId,
                        "merchant_name" to merchant.name,
                        "franchise_id" to merchant.franchiseId,
                        "supports_custom_items" to supportsCustomItems,
                        "supports_item_instructions" to supportsItemInstructions,
                        "supports_multiple_locations" to (relatedLocationsSize > 1),
                    )
                )
            }
        }
    }

    /**
     * menu_id is left out of the Bundle when menuId is null rather than sent empty; this event
     * carries none of the shared merchant or origin attributes.
     */
    fun onWarningShown(warning: Warning, menuId: Int?){
        val attributes = Bundle().apply {
            if (menuId != null) putString("menu_id", menuId.toString())
            putString("warning_id", warning.id)
        }
        analyticsEventManager.sendEvent(
            WarningShownAnalyticsEvent(screenId = AnalyticsScreenId.MENU.screenId, params = attributes)
        )
    }

    /**
     * One press sends two events from a coroutine on appScope: first a Segment "Product Viewed"
     * track, then a legacy MenuItemPressAnalyticsEvent.
     */
    fun onMenuItemPress(
        menuItem: MenuItem,
        merchant: MerchantDto?,
        query: String? = null,
        collectionIndex: Int? = null,
        collectionId: String? = null,
        collectionName: String? = null,
        legacyElementId: AnalyticsElementId?,
    ) {
        with(CoroutineScopeX) {
            appScope.launch {
                // The Segment properties mix text, the price as given and a boolean flag; the
                // merchant keys are present only when merchant is non-null.
                val segmentEventParams = buildMap {
                    merchant?.let {
                        put("merchant_id", it.merchantId)
                        put("merchant_name", it.name)
                        put("franchise_id", it.franchiseId)
                    }
                    // This key is always present: an absent collectionName is sent here as an
                    // empty string, while collection_name further down is added only when it is
                    // non-null.
                    put("sub_category_name", collectionName.orEmpty())
                    put("product_id", menuItem.id)
                    put("product_name", menuItem.name)
                    // A missing price is sent as 0 and a missing image as an empty string, so
                    // neither key is ever null.
                    put("product_price", menuItem.price ?: 0)
                    put(EVENT_IMAGE_URL, menuItem.imageUrl ?: "")
                    // True only when restrictions is non-null and contains ALCOHOL; a null
                    // restrictions list gives false.
                    put(EVENT_AGE_RESTRICTED, menuItem.restrictions?.contains(Restrictions.ALCOHOL) == true)
                    collectionId?.let { put("collection_id", it) }
                    collectionName?.let { put("collection_name", it) }
                    query?.let { put("query", it) }
                }
                val screenAttributes = getScreenAttributes(merchant, query).apply {
                    // Copies every Segment property into the legacy Bundle as text, overwriting
                    // same-named keys from getScreenAttributes with equal values; a price of 0
                    // becomes "0" and the flag becomes "true" or "false".
                    segmentEventParams.forEach { (key, value) -> putString(key, value.toString()) }
                    putString("item_id", menuItem.id)
                    putString("is_available", menuItem.isAvailable.toString())
                    // relative_rank is stored as an Int, unlike the copied text values, and only
                    // when a collection index was given.
                    collectionIndex?.let { putInt("relative_rank", it) }
                    collectionId?.let { putString("collection_id", it) }
                    collectionName?.let { putString("collection_name", it) }
                }
                analyticsEventManager.sendSegmentTrack(event = SEGMENT_PRODUCT_VIEWED, properties = segmentEventParams)
                // When legacyElementId is null the event carries no analytics element.
                analyticsEventManager.sendEvent(
                    MenuItemPressAnalyticsEvent(
                        screenId = AnalyticsScreenId.MENU.screenId,
                        analyticsElement = legacyElementId?.let { AnalyticsElement(it, AnalyticsEventId.MENU_ITEM) },
                        params = screenAttributes,
                    )
                )
            }
        }
    }

    /**
     * Sent synchronously with a fixed element and event id; the sub-menu name and id are added on
     * top of the shared attributes.
     */
    fun onSubMenuSelected(subMenu: SubMenu, merchant: MerchantDto?) {
        val event = SubMenuPressAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            analyticsElement = AnalyticsElement(
                elementId = AnalyticsElementId.MULTIPLE_MENU_ROW_ITEM,
                eventId =  AnalyticsEventId.SUB_MENU_PRESS
            ),
            params = getScreenAttributes(merchant).apply {
                putString(AnalyticsAttributes.SUB_MENU_NAME.value, subMenu.name)
                putString(AnalyticsAttributes.SUB_MENU_ID.value, subMenu.id)
            },

            )
        analyticsEventManager.sendEvent(event)
    }

    /**
     * Reports a quick-add decrement against the product list screen, not the menu screen, from a
     * coroutine on appScope.
     */
    fun onQuickAddMinus(merchant: MerchantDto?, analyticsPayload: ProductAddedAnalyticsEvent, quantity: Int, query: String?) {
        with(CoroutineScopeX) {
            appScope.launch {
                val attributes = getScreenAttributes(merchant, query)
                // The payload's own element id wins; MINUS_ICON is used only when the payload has
                // none.
                val element = analyticsPayload.legacyElementId ?: AnalyticsElementId.MINUS_ICON
                attributes.apply {
                    putString("item_id", analyticsPayload.menuItemId)
                    putInt("quantity", quantity)
                    // relativeRank is converted with toInt before being stored.
                    analyticsPayload.relativeRank?.let { putInt("relative_rank", it.toInt()) }
                    analyticsPayload.menuElementId?.let { putString("collection_id", it) }
                    analyticsPayload.menuElementTitle?.let { putString("collection_name", it) }
                }

                val event = PressAnalyticsEvent(
                    screenId = AnalyticsScreenId.PRODUCT_LIST.screenId,
                    elementId = element.elementId,
                    eventId = AnalyticsEventId.PRESS_MINUS_QUANTITY.eventId,
                    params = attributes
                )

                analyticsEventManager.sendEvent(event)
            }
        }
    }

    /**
     * Builds its Bundle directly instead of through getScreenAttributes, so this event carries no
     * query or origin tracking keys. Null type or menu element values are still written, as null
     * entries.
     */
    fun trackHeroPressedSegmentEvent(
        merchantContent: MerchantDto?,
        type: String?,
        menuElementId: String?,
        menuElementTitle: String?
    ) {
        val segmentParamsBundle = Bundle().apply {
            merchantContent?.let {
                putString("merchant_id", it.merchantId)
                putString("merchant_name", it.name)
                putString("franchise_id", it.franchiseId)
            }
            putString("type", type)
            putString("menu_element_title", menuElementTitle)
            putString("menu_element_id", menuElementId)
        }
        analyticsEventManager.sendEvent(
            HeroPressedAnalyticsEvent(
                screenId = AnalyticsScreenId.MENU.screenId,
                params = segmentParamsBundle
            )
        )
    }

    /**
     * Uses only the shared merchant and origin attributes, with no query.
     */
    fun onSearchClicked(merchant: MerchantDto?) {
        val event = PressAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            elementId = AnalyticsElementId.SEARCH_ICON.elementId,
            eventId = AnalyticsEventId.MENU_SEARCH_ICON_PRESS.eventId,
            params = getScreenAttributes(merchant)
        )

        analyticsEventManager.sendEvent(event)
    }

    /**
     * index is stored as relative_rank exactly as the caller passes it.
     */
    fun onSectionClicked(menuSection: MenuSection, index: Int, merchant: MerchantDto?) {
        val attributes = getScreenAttributes(merchant).apply {
            putString("collection_id", menuSection.id)
            putString("collection_name", menuSection.name)
            putInt("relative_rank", index)
        }

        val event = PressAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            elementId = AnalyticsElementId.PROMOTIONAL_SECTION.elementId,
            eventId = AnalyticsEventId.PROMOTIONAL_SECTION_PRESS.eventId,
            params = attributes
        )
        analyticsEventManager.sendEvent(event)
    }

    /**
     * Unlike onSearchQueryUpdatedEvent, this method always includes search_session_id in what it
     * sends.
     */
    fun onMenuSearched(query: String?, cachedMerchant: MerchantDto?) {
        val currentSearchSessionId = searchSessionTracker.searchSessionId
        // Missing values, including search_session_id when the tracker has no current session, are
        // sent as empty strings.
        val segmentEventParams = mapOf(
            "query" to query.orEmpty(),
            "merchant_id" to cachedMerchant?.merchantId.orEmpty(),
            "merchant_name" to cachedMerchant?.name.orEmpty(),
            "franchise_id" to cachedMerchant?.franchiseId.orEmpty(),
            "search_session_id" to currentSearchSessionId.orEmpty()
        )
        analyticsEventManager.sendSegmentTrack(event = SEGMENT_MENU_SEARCHED, properties = segmentEventParams)
    }

    /**
     * Reported as a scroll event on the product list screen, with the keyboard as the element.
     */
    fun onKeyboardDismiss(merchant: MerchantDto?, query: String? = null) {
        val event = ScrollAnalyticsEvent(
            screenId = AnalyticsScreenId.PRODUCT_LIST.screenId,
            analyticsElement = AnalyticsElement(
                elementId =  AnalyticsElementId.KEYBOARD,
                eventId = AnalyticsEventId.DISMISS_KEYBOARD
            ),
            params = getScreenAttributes(merchant, query)
        )

        analyticsEventManager.sendEvent(event)
    }

    /**
     * Forwards the payload unchanged; all of its content is built by the caller.
     */
    fun trackProductAdded(payload: ProductAddedAnalyticsEvent) {
        analyticsEventManager.sendEvent(payload)
    }

    /**
     * Reads the merchant's cart and reports its custom entries as one Segment "Product Added"
     * track, from a coroutine on appScope. With a null merchant no cart is read and the track is
     * sent with empty properties.
     */
    fun trackSegmentCustomItemAdded(merchant: MerchantDto?) {
        with(CoroutineScopeX) {
            appScope.launch {
                val segmentParams = buildMap {
                    val cart = merchant?.let {
                        val cartState = with(FlowX) {
                            // first() suspends until the cart stream emits once, and only that
                            // first state is used.
                            getCartStream(MerchantId.Known(it.merchantId).asCartKey()).first()
                        }
                        // A failed load still reports the last cart that was known
                        when (cartState) {
                            is CartState.Error -> cartState.lastKnownCart
                            is CartState.Success -> cartState.cart
                        }
                    }
                    // Every custom entry writes the same keys, so with two custom entries only the
                    // second one's description and quantity remain in the map. With no custom
                    // entries the map stays empty, but the track is still sent.
                    cart?.entries?.filterIsInstance<Cart.CartEntry.Custom>()?.forEach { cartEntry ->
                        merchant?.let {
                            put("merchant_id", it.merchantId)
                            put("merchant_name", it.name)
                            put("franchise_id", it.franchiseId)
                            put("custom_items", true)
                            put("custom_items_description", cartEntry.description)
                            put("product_quantity", cartEntry.quantity)
                            // Custom entries are always reported with a fixed price of 0.
                            put("product_price", 0)
                        }
                    }
                }
                analyticsEventManager.sendSegmentTrack(event = SEGMENT_PRODUCT_ADDED, properties = segmentParams)
            }
        }
    }

    /**
     * Creates the trace, tags it with the merchant and starts it; it runs until stopMenuLoadTrace.
     * Calling this again before a stop replaces the stored trace.
     */
    fun startMenuLoadTrace(merchantId: String) {
        menuLoadTrace = firebasePerformance?.newTrace("compose_menu_load")
        menuLoadTrace?.putAttribute("merchant_id", merchantId)
        menuLoadTrace?.start()
    }

    /**
     * Clearing the reference makes a repeated stop, or a stop without a start, do nothing.
     */
    fun stopMenuLoadTrace() {
        menuLoadTrace?.stop()
        menuLoadTrace = null
    }

    fun onSeeAllShopByAisle(merchant: MerchantDto?) {
        val event = PressAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            elementId = AnalyticsElementId.SEE_ALL.elementId,
            eventId = AnalyticsEventId.EXPAND_COLLECTION_PRESS.eventId,
            params = getScreenAttributes(merchant)
        )

        analyticsEventManager.sendEvent(event)
    }

    /**
     * The element id here is a literal string rather than an AnalyticsElementId value;
     * onLocationSelectedEvent uses the same literal.
     */
    fun onChooseLocationEvent(merchant: MerchantDto?) {
        val event = PressAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            elementId = "choose_location_button",
            eventId = AnalyticsEventId.CHOOSE_LOCATION_PRESS.eventId,
            params = getScreenAttributes(merchant)
        )

        analyticsEventManager.sendEvent(event)
    }

    /**
     * Clears the build-order sequence recorded for the menu screen.
     */
    fun clearSequence() = analyticsEventManager.clearSequences(
        AnalyticsScreenId.MENU.screenId,
        AnalyticSequence.BUILD_ORDER_SEQUENCE
    )

    /**
     * The Segment track sends selectedLocationId as merchant_id, while the legacy event's
     * merchant_id comes from merchant through getScreenAttributes; name and franchise come from
     * merchant in both.
     */
    fun onLocationSelectedEvent(merchant: MerchantDto?, selectedLocationId: String) {
        analyticsEventManager.sendSegmentTrack(
            event = SEGMENT_MENU_LOCATION_CHANGED,
            properties = mapOf(
                "merchant_id" to selectedLocationId,
                "merchant_name" to merchant?.name.orEmpty(),
                "franchise_id" to merchant?.franchiseId.orEmpty()
            )
        )
        val event = PressAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            elementId = "choose_location_button",
            eventId = AnalyticsEventId.UPDATED_LOCATION_WITH_CHOOSE_LOCATION.eventId,
            params = getScreenAttributes(merchant)
        )
        analyticsEventManager.sendEvent(event)
    }

    fun onSearchQueryUpdatedEvent(merchant: MerchantDto?, query: String) {
        // search_session_id is added only while the tracker has a session, so without one the key
        // is absent rather than empty.
        val attributes = getScreenAttributes(merchant, query).apply {
            val searchSessionId = searchSessionTracker.searchSessionId
            if (searchSessionId != null) putString("search_session_id", searchSessionId)
        }

        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.MENU.screenId,
                elementId = AnalyticsElementId.MENU_SEARCH_FIELD.elementId,
                eventId = AnalyticsEventId.MENU_SEARCH_REQUESTED.eventId,
                params = attributes
            )
        )
    }

    /**
     * Holds the Segment event names and property keys; CUSTOM_ITEMS and ITEM_INSTRUCTIONS are keys
     * into menuContent.features, read by onScreenShown.
     */
    companion object {
        private const val SEGMENT_MENU_VIEWED = "Menu Viewed"
        private const val SEGMENT_PRODUCT_VIEWED = "Product Viewed"
        private const val SEGMENT_PRODUCT_ADDED = "Product Added"
        private const val SEGMENT_MENU_LOCATION_CHANGED = "Menu Location Changed"
        private const val SEGMENT_MENU_SEARCHED = "Menu Searched"
        private const val EVENT_AGE_RESTRICTED = "age_restricted"
        private const val EVENT_IMAGE_URL = "image_url"
        private const val CUSTOM_ITEMS = "CUSTOM_ITEMS"
        private const val ITEM_INSTRUCTIONS = "ITEM_INSTRUCTIONS"
    }

}
