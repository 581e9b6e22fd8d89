/*
 * Fetches market-level warnings for the current session and merges them with pending in-app
 * messages. getWarnings reads the session and requires both a location and a market. It then asks
 * the merchant repository for warnings at the content coordinates and converts the data-layer
 * response into the feature's AlertsResponse. Next it takes the banner-type messages from the
 * shared modal cache, pops each one from the cache and attaches them to the result, so each call
 * consumes them. A missing session, location, market or response surfaces as a DiscoverException
 * that wraps a more specific cause.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse

import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.exceptions.MerchantWarningsException
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.exceptions.NullMarketException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.AlertsResponseConverter
import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.WarningRemoteRepository
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import kotlinx.collections.immutable.toImmutableList

class DiscoverWarningRemoteRepositoryImpl(
    private val sessionRepository: SessionRepository,
    private val merchantRepository: MerchantRepository,
    private val alertsResponseConverter: AlertsResponseConverter,
    private val modalRepository: ModalRepository,
) : WarningRemoteRepository {

    /**
     * Two AlertsResponse types meet here: the data-layer one returned by getMarketWarnings and
     * this feature one. Fully qualified names keep them apart.
     */
    override suspend fun getWarnings(): com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse {
        val session = getSession()
        val sessionLocation = session.sessionLocation
            ?: throw DiscoverException(cause = NullLocationException())
        val market = session.market
            ?: throw DiscoverException(cause = NullMarketException())

        val result = getMarketWarnings(
            marketId = market.id.toInt(),
            sessionLocation = sessionLocation,
        )
        val convertedResult = alertsResponseConverter.dtoToDomain(result)

        // Cached in-app messages are moved into the response and removed from the cache
        val cachedBannerList = modalRepository.inAppMessageCache.value.filter {
            // Only these four message types count as banners. Messages of any other type stay in
            // the cache.
            it is InAppMessage.InAppMessageData
                || it is InAppMessage.InAppMessageFullData
                || it is InAppMessage.PunchCardClaimRewardData
                || it is InAppMessage.ClaimModalBottomSheet
        }

        // The filter built a separate list, so popping from the cache does not disturb this
        // iteration. This step runs after the network call and conversion, so a failure in either
        // leaves the cache untouched.
        cachedBannerList.forEach {
            modalRepository.popInAppMessageById(it.id)
        }

        // copy replaces whatever inAppMessages the converter produced with the cached banners,
        // kept in the cache's order.
        return convertedResult.copy(inAppMessages = cachedBannerList.toImmutableList())
    }

    private suspend fun getMarketWarnings(
        marketId: Int,
        sessionLocation: SessionLocation,
    ): com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse {
        // This is a market-wide lookup. explicitMerchant is false, and the merchant id, color,
        // scheduled-order info and cart flag are fixed, so only the market and coordinates vary
        // between calls.
        val response = merchantRepository.getWarnings(
            merchantId = -1,
            explicitMerchant = false,
            marketId = marketId,
            lat = sessionLocation.contentLat,
            lng = sessionLocation.contentLng,
            color = "white",
            scheduledOrderInfo = ScheduledOrderRequest(dropoffWindow = null),
            isCartTransferred = false
        )

        // Suspends until the repository's reactive result yields its first item. A null result
        // becomes a DiscoverException.
        return response.awaitFirstOrNull()
            ?: throw DiscoverException(cause = MerchantWarningsException("Null getMarketMerchantWarnings"))
    }

    /**
     * getWarnings runs this first, so a null session stops it before the location or market is
     * checked.
     */
    private suspend fun getSession(): Session {
        return sessionRepository.getSession()
            .awaitFirstOrNull()
            ?: throw DiscoverException(cause = MerchantWarningsException("Null session"))
    }
}
