/*
 * Sends impression events for menu products, promotional sections and promotional heroes. Each
 * event is an ImpressionAnalyticsEvent with the MENU screen id and a Bundle of params. Products
 * and sections are reported at most once per instance, through one shared set of name and rank
 * pairs that is filled only after an event is sent. Heroes are reported on every call.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.analytics

import android.os.Bundle
import com.nortavo.neighborfavor.data.favor.api.models.menu.Restrictions
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroListAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuSection
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ImpressionAnalyticsEvent

/**
 * Use case for tracking menu impression events (product views, promotional sections and heroes).
 */
class MenuImpressionsUseCase(
    private val analyticsEventManager: AnalyticsEventManager,
    private val searchSessionTracker: SearchSessionTracker
) {

    companion object

    /**
     * Products and sections share this set, so a product named "Drinks" at rank 2 also blocks a
     * section named "Drinks" at index 2. Nothing here clears the set, so an entry lasts as long as
     * this instance.
     */
    private val viewedItems: MutableSet<Pair<String, Int>> = mutableSetOf()

    fun onTrackProductViewed(
        merchant: MerchantDto?,
        menuId: Int?,
        menuItem: MenuItem,
        element: String,
        relativeRank: Int,
        subCategoryName: String?,
        collectionId: String? = null,
        collectionName: String? = null,
        query: String? = null
    ) {
        // The key uses the item name rather than its id, so two items with the same name at the
        // same rank are reported once.
        if (Pair(menuItem.name, relativeRank) in viewedItems) return

        // Values go into a map first so that every one of them can be converted to a string when
        // copied into the Bundle below.
        val trackingParams = mutableMapOf<String, Any>().apply {
            if (merchant != null) {
                put("merchant_id", merchant.merchantId)
                put("merchant_name", merchant.name)
                put("franchise_id", merchant.franchiseId)
            }
            // The map holds non-null values, so missing optional fields become an empty string or
            // 0 instead of being left out.
            put("sub_category_name", subCategoryName ?: "")
            put("product_id", menuItem.id)
            put("product_name", menuItem.name)
            put("product_price", menuItem.price ?: 0)
            put("image_url", menuItem.imageUrl ?: "")
            // A null menuId is sent as the text "null", because toString is called on the nullable
            // Int.
            put("menu_id", menuId.toString())
            // This is false both when restrictions is null and when it does not contain ALCOHOL.
            put("age_restricted", menuItem.restrictions?.contains(Restrictions.ALCOHOL) ?: false)
            put("destination", "item")

            collectionId?.let { put("collection_id", it) }
            collectionName?.let { put("collection_name", it) }
            query?.let { put("query", it) }
            // The search session id is added only while the tracker currently holds one.
            searchSessionTracker.searchSessionId?.let { put("search_session_id", it) }
        }

        val eventParams = Bundle().apply {
            // Every map value becomes a string, including booleans and numbers, so age_restricted
            // false is sent as "false".
            trackingParams.forEach { (key, value) -> putString(key, value.toString()) }
            putString("element", element)
            // The relative rank is the only value put into the Bundle as an Int rather than a
            // string.
            putInt("relative_rank", relativeRank)
        }

        analyticsEventManager.sendEvent(ImpressionAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            params = eventParams
        ))

        // The pair is recorded only after sendEvent returns, so if sending throws, the same item
        // can be reported again on a later call.
        viewedItems.add(Pair(menuItem.name, relativeRank))
    }

    fun onPromotionalSectionShown(merchant: MerchantDto?, section: MenuSection, index: Int) {
        // Sections are keyed by name and position, so the same section shown at a different index
        // is reported again.
        if (Pair(section.name, index) in viewedItems) return

        val params = Bundle().apply {
            putString("element", "promotional_section")
            putInt("relative_rank", index)

            merchant?.let {
                putString("merchant_id", it.merchantId)
                putString("merchant_name", it.name)
                putString("franchise_id", it.franchiseId)
            }

            putString("collection_id", section.id)
            putString("collection_name", section.name)
            putString("destination", "item_list")
        }

        analyticsEventManager.sendEvent(ImpressionAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            params = params
        ))

        viewedItems.add(Pair(section.name, index))
    }

    /**
     * This method has no dedup check, so a hero is reported every time it is called.
     */
    fun onPromotionalHeroViewed(merchant: MerchantDto?, hero: MenuDynamicHeroContent, index: Int) {
        val params = Bundle().apply {
            putString("element", "promotional_hero")
            putInt("relative_rank", index)

            merchant?.let {
                putString("merchant_id", it.merchantId)
                putString("merchant_name", it.name)
                putString("franchise_id", it.franchiseId)
            }

            putString("collection_id", hero.id)
            putString("collection_name", hero.title)

            // For any other action type the destination key is left out entirely.
            if (hero.action is HeroListAction) {
                putString("destination", "item_list")
            }
        }

        analyticsEventManager.sendEvent(ImpressionAnalyticsEvent(
            screenId = AnalyticsScreenId.MENU.screenId,
            params = params
        ))
    }
}
