/*
 * Records screen impression events for merchant rows, search results and search category pills,
 * sending each position at most once per session. startSession must run first, because it sets the
 * screen, a fresh impression-set id and an empty seen set, all lateinit, so any view method called
 * before it throws. Each view method builds a Bundle through getBaseParameters, adds its own
 * fields and passes it to handleVerticalImpressionLog. That method drops coordinates already seen
 * and otherwise sends an ImpressionAnalyticsEvent tagged with the session screen.
 * clearSeenImpressions resets only the seen set and keeps the set id and screen.
 */
package com.nortavo.neighborfavor.bl.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.google.common.collect.Sets
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ImpressionAnalyticsEvent
import com.nortavo.neighborfavor.tools.log.FavorLog

class LegacyImpressionsManager(
    private val analyticsEventManager: AnalyticsEventManager,
    private val uuidGenerator: UuidGenerator
) {

    private lateinit var uuid: String
    private lateinit var screen: AnalyticsScreenId
    /**
     * Keys already sent in this session, shared by all three view methods, so a coordinate
     * reported by one of them also suppresses the same coordinate from the others.
     */
    private lateinit var verticalItemsSeen: HashSet<ImpressionCoordinate>

    fun startSession(screen: AnalyticsScreenId) {
        this.screen = screen
        // Every impression sent until the next startSession carries this value as
        // impression_set_id.
        uuid = uuidGenerator.generateUuid()
        verticalItemsSeen = Sets.newHashSet()
        FavorLog.d("SESSION ID $uuid, screen: ${screen.screenId}")
    }

    /**
     * Ranks are stored as decimal strings, so position 4 becomes "4", and version is always "1".
     */
    private fun getBaseParameters(
        typeId: String,
        elementType: String,
        absoluteVerticalPosition: Int
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("id", typeId)
        bundle.putString("version", "1")
        bundle.putString("impression_set_id", uuid)
        bundle.putString("element", elementType)
        bundle.putString(
            "absolute_vertical_rank",
            absoluteVerticalPosition.toString()
        )

        return bundle
    }

    fun onMerchantView(position: Int, merchant: MerchantContent, categoryId: String?) {
        val bundle = getBaseParameters(
            "category-playlist",
            "unrolled-category",
            position
        )
        // Absolute and relative rank both come from the same position.
        bundle.putString("relative_rank", position.toString())
        bundle.putString("destination", "merchant")
        // A null categoryId is stored as a null entry rather than left out.
        bundle.putString("category_id", categoryId)
        bundle.putString("merchant_id", merchant.id)
        bundle.putString(
            AnalyticsAttributes.DELIVERY_FEE.value,
            merchant.merchantDeliveryDetails.deliveryFee
        )
        bundle.putString(
            AnalyticsAttributes.BADGE_DELIVERY_FEE.value,
            merchant.merchantDeliveryDetails.deliveryFee
        )
        handleVerticalImpressionLog(
            ImpressionCoordinate(position, position),
            bundle,
            merchant.name
        )
    }

    fun onSearchResultView(position: Int, query: String?, merchantId: String?) {
        val bundle = getBaseParameters(
            "search",
            "result",
            position
        )
        bundle.putString("relative_rank", position.toString())
        bundle.putString("destination", "merchant")
        bundle.putString("query", query)
        // Unlike category_id in the other methods, merchant_id is left out entirely when null.
        if (merchantId != null) {
            bundle.putString("merchant_id", merchantId)
        }
        handleVerticalImpressionLog(
            ImpressionCoordinate(position, position),
            bundle,
            merchantId
        )
    }

    fun onSearchCategoryPillView(position: Int, categoryId: String?, isTopCategory: Boolean = false) {
        val bundle = getBaseParameters(
            "search",
            "category-pills",
            position
        )
        bundle.putString("relative_rank", position.toString())
        bundle.putString("destination", "category")
        bundle.putString("category_id", categoryId)
        // Stored as a boolean, unlike the string-typed ranks.
        bundle.putBoolean("is_top_category", isTopCategory)
        handleVerticalImpressionLog(
            ImpressionCoordinate(position, position),
            bundle,
            categoryId
        )
    }

    private fun handleVerticalImpressionLog(
        impressionCoordinate: ImpressionCoordinate,
        baseParameters: Bundle,
        dataName: String?
    ) {

        // Skips when the set already holds an equal coordinate, so scrolling back to position 2
        // does not send it again.
        if (verticalItemsSeen.contains(impressionCoordinate)) {
            FavorLog.v("set contains current impression, do not log to firebase again")
            return
        }

        FavorLog.d("impression log ${dataName}, bundle:$baseParameters")

        // The coordinate is marked before sending, so it stays marked even if sendEvent throws.
        verticalItemsSeen.add(impressionCoordinate)
        analyticsEventManager.sendEvent(
            ImpressionAnalyticsEvent(
                screenId = screen.screenId,
                params = baseParameters
            )
        )
    }

    /**
     * Lets the same positions be reported again under the current impression set id and screen.
     */
    fun clearSeenImpressions() {
        verticalItemsSeen.clear()
    }

    companion object
}
