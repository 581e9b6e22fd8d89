/*
 * Builds the alert set shown for a cart in three stages. It gathers the session's market and
 * address, fetches merchant warnings, and, for the cart and checkout origins only, fetches cart
 * warnings that carry promos. Each of these remote steps rethrows cancellation and wraps any other
 * failure in GetCartAlertsException, returned as a failed Result. filterAlerts then trims and
 * merges the lists according to the origin, and filterPromoAlerts drops promos depending on the
 * promo picker config. The prevent-order, action-required and blocking warnings are picked out of
 * the already trimmed lists, so a warning past the cut-off never becomes one of them.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfig
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.CartUpdateResponse
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.hasSeenWarning
import com.nortavo.neighborfavor.features.cart.data.api.toRequest
import com.nortavo.neighborfavor.tools.rx.asFlow
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first

/**
 * Ids of priority warnings that are surfaced as the blocking warning; only the single kept
 * priority warning is checked against this list.
 */
private val blockingWarningIds = listOf(
    "merchant-out-of-zone",
)

class GetAlertsUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val merchantRepository: MerchantRepository,
    private val warningsRepository: WarningsRepository,
    private val getCartWarningsUseCase: GetCartWarningsUseCase,
    private val promoPickerConfigUseCase: PromoPickerConfigUseCase,
    private val featureFlagManager: FeatureFlagManager,

    ) : GetAlertsUseCase {
    override suspend operator fun invoke(
        cart: Cart,
        cartProperties: CartProperties,
        origin: GetAlertsUseCase.Origin
    ): Result<Alerts> {
        // The session supplies market and address; without it no request can be built, so its
        // failure ends the call early.
        val session = try {
            sessionRepository.getSession().asFlow().first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(GetCartAlertsException("Failed to fetch session", error = e))
        }

        val promoPickerConfig = promoPickerConfigUseCase()
        // Get address for request params
        val address = session.sessionLocation?.deliveryAddress ?: session.sessionLocation?.contentAddress
        val marketId = session.market?.id
        val merchantId = cart.merchantId.id
        // When both are missing, the message names only marketId, because that check is made
        // first.
        if (marketId == null || address == null) {
            return Result.failure(
                GetCartAlertsException(
                    "Failed to fetch alerts. Required info returning null: ${if (marketId == null) "marketId is null" else "address is null"}"
                )
            )
        }
        // cancellation is rethrown, any other failure is wrapped
        val alertResponse = try {
            // The id conversions run as arguments inside this try, so any exception they raise is
            // reported as "Failed to fetch alerts" along with fetch errors.
            Result.success(
                fetchAlertsResponse(
                    origin,
                    merchantId?.toInt(),
                    cart,
                    marketId.toInt(),
                    address.lat,
                    address.lng
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrElse { exception ->
            val finalException = GetCartAlertsException("Failed to fetch alerts", error = exception)
            Madera.e(TAG, finalException.message.orEmpty(), finalException)
            return Result.failure(finalException)
        }
        // Origins other than CART and CHECKOUT, MENU among them, skip the cart-warnings request;
        // MENU takes promos from the alerts response, while any other such origin ends with an
        // empty promo list.
        if(origin != GetAlertsUseCase.Origin.CHECKOUT && origin != GetAlertsUseCase.Origin.CART) {
           return Result.success(
            filterAlerts(alertResponse, null, cart.warnings, origin, promoPickerConfig, cartProperties)
        )
        }
        val cartWarningsResponse = try {
            // A null merchant id yields a successful null result, and filterAlerts then has no
            // promos for Cart or Checkout.
            Result.success(
                merchantId?.let { id ->
                    getCartWarningsUseCase.coCartUpdated(cart, id)
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrElse { exception ->
            val finalException = GetCartAlertsException("Failed to fetch cart warnings", error = exception)
            Madera.e(TAG, finalException.message.orEmpty(), finalException)
            return Result.failure(finalException)
        }
        return Result.success(
            filterAlerts(alertResponse, cartWarningsResponse, cart.warnings, origin, promoPickerConfig, cartProperties)
        )
    }

    private fun filterAlerts(
        alertResponse: AlertsResponse?,
        cartWarningsResponse: CartUpdateResponse?,
        cartWarnings: List<Warning>,
        origin: GetAlertsUseCase.Origin,
        promoPickerConfig: PromoPickerConfig,
        properties: CartProperties
    ) : Alerts {
        // always show only 1st priority alert
        val priorityWarnings = alertResponse?.priority?.take(1) ?: persistentListOf()
        // This is a shared cut-off: at most three warnings and three promos survive. For example,
        // two response warnings plus two cart warnings sharing one id give three distinct entries,
        // all kept.
        val alertsCutOffCount = 3
        // use appropriate warning based on origin
        val warnings = alertResponse?.warningsList.orEmpty()
            .let { list ->
                if (origin == GetAlertsUseCase.Origin.MENU) {
                    // On the menu, the closed and closing states are not shown as warnings.
                    // Elsewhere, response warnings come first, so on a duplicate id distinctBy
                    // keeps the response's copy and drops the cart's.
                    list.filter { it.id != "merchant-closed" && it.id != "merchant-closing" }
                } else {
                    (list + cartWarnings).distinctBy { it.id }
                }
            }
            .take(alertsCutOffCount)
        val tooltips = alertResponse?.tooltipsList ?: persistentListOf()
        // promos come from the alerts response on the Menu
        val promoList = if(origin == GetAlertsUseCase.Origin.MENU){
            // The CAMPAIGN_ALT_GRATIS_ID promo is removed before the cut-off, so it never takes
            // one of the three slots.
            alertResponse?.promotions?.filterNot {
                it.id == CAMPAIGN_ALT_GRATIS_ID
            }?.take(alertsCutOffCount)
        } else { // take promos from the cart warnings for Cart/Checkout
            cartWarningsResponse?.promos?.take(alertsCutOffCount)
        }
        val promoAlerts = (filterPromoAlerts(promoList ?: persistentListOf(), promoPickerConfig, properties, origin))

        // This is taken from the trimmed list, so a prevent-order warning beyond the first three
        // is never reported.
        val preventOrderWarning = warnings.firstOrNull { it.behaviors?.preventOrder == true }
        // A warning qualifies only if it has a non-null id that is not acknowledged: a null id
        // makes the let yield null, which fails the == true check.
        val actionWarning = warnings
            .firstOrNull { !properties.hasSeenWarning(it) && it.behaviors?.requiresAction == true && it.id?.let { id -> !warningsRepository.isWarningAcknowledged(id) } == true }
        // priorityWarnings holds at most one entry, so this is either that warning or null.
        val warningToBeShown =
            priorityWarnings.firstOrNull { it.id in blockingWarningIds }
        return Alerts(
            priority = priorityWarnings.toImmutableList(),
            warnings = warnings.toImmutableList(),
            tooltips = tooltips.toImmutableList(),
            promos = promoAlerts.toImmutableList(),
            priorityBlockingWarning = preventOrderWarning,
            outStandingWarning = actionWarning,
            blockingWarning = warningToBeShown
        )
    }

    private fun filterPromoAlerts(
        promoList: List<Warning>,
        promoPickerConfig: PromoPickerConfig,
        properties: CartProperties,
        origin: GetAlertsUseCase.Origin,
    ): List<Warning> {
        // Promos are filtered one by one and nulls removed, keeping their order.
        return promoList.take(3).map { promo ->
            // check if only Automatic is selected
            val justAutomatic =
                (properties.promoSelectedState?.defaultPromotionId ==
                        properties.promoSelectedState?.selectedPromotionId)
            val isHidden = promo.id in promoPickerConfig.hiddenAlerts
            // With the picker enabled, checkout drops every promo, and other origins drop a promo
            // only when it is in hiddenAlerts and the selected promotion differs from the default.
            // For example, with the picker enabled in CART and a hidden promo, a differing
            // selection gives null, while a selection equal to the default keeps it. With the
            // picker disabled, nothing is dropped.
            if (promoPickerConfig.isPromoPickerEnabled &&
                (origin == GetAlertsUseCase.Origin.CHECKOUT || !justAutomatic && isHidden)) {
                null
            } else {
                promo
            }
        }.filterNotNull()
    }

    private suspend fun fetchAlertsResponse(
        origin: GetAlertsUseCase.Origin,
        merchantId: Int?,
        cart: Cart,
        marketId: Int,
        lat: Double,
        lng: Double
    ): AlertsResponse {
        // A missing merchant id is sent as -1 rather than omitted.
        val merchantId = merchantId ?: -1
        val scheduleTime = cart.deliveryInfo.scheduledTime.toRequest()
        // Both calls take only the first emission; non-menu origins also mark the merchant as
        // explicit and pass the white color option.
        return if (origin == GetAlertsUseCase.Origin.MENU) {
                merchantRepository.getWarnings(
                    merchantId = merchantId,
                    marketId = marketId,
                    lat = lat,
                    lng = lng,
                    scheduledOrderInfo = scheduleTime,
                    isCartTransferred = cart.isTransferred
                ).asFlow().first()
            } else {
                merchantRepository.getWarnings(
                    merchantId = merchantId,
                    explicitMerchant = true,
                    marketId = marketId,
                    lat = lat,
                    lng = lng,
                    color = "white",
                    scheduledOrderInfo = scheduleTime,
                    isCartTransferred = cart.isTransferred
                ).asFlow().first()
            }
        }
    companion object {
        private const val TAG = "GetAlertsUseCaseImpl"
        private const val CAMPAIGN_ALT_GRATIS_ID = "campaign-discount-delivery"
    }
}
