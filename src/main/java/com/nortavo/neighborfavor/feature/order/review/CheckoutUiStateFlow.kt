/*
 * Merges ten upstream flows into one checkout screen state, and rebuilds it each time any source
 * emits once all of them have emitted. Each slot of the array is read by position and cast to a
 * fixed type, so the array order is a contract: 0 cart, 1 merchant, 2 alerts, 3 punch card, 4
 * address, 5 scheduled, 6 banner, 7 estimate, 8 interaction, 9 ineligible entries. A failed
 * Result, a cart Error or an estimate Error is rethrown, which ends the combined flow. View model
 * helpers map raw data into sub-states, and the first successful build also sets the view model's
 * analytics flag.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.loyalty.api.BannerSlotConfig
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.getItemCount
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutAlertState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutPayload
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutUiState
import com.nortavo.neighborfavor.features.checkout.ui.api.DeliveryAddressState
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderItemsState
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderScheduledState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * flows must hold at least ten entries in the order above, or indexing fails; any extra entries
 * are still combined but their values are never read.
 */
internal class CheckoutUiStateFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: OrderReviewViewModel,
) : Flow<CheckoutUiState> {
    override suspend fun collect(collector: FlowCollector<CheckoutUiState>) {
        // combine stays silent until every flow has produced a value, then recomputes with the
        // latest value from each flow whenever any one of them emits.
        combine(*flows) { values ->
            val estimateState = values[7] as AsyncModel<*>
            val interaction = values[8] as OrderReviewViewModel.InteractionForUiState
            // An Error rethrows its cause and ends collection; a Success is destructured into the
            // cart and its properties.
            val (cart, properties) = when (val cartState = values[0] as CartState) {
                is CartState.Error -> throw cartState.cause
                is CartState.Success -> cartState
            }
            @Suppress("UNCHECKED_CAST")
            val merchantEntry = values[1] as Result<MerchantDto?>
            // getOrThrow rethrows a stored failure; a null merchant is allowed, and it leaves the
            // delivery fee null and the merchant name empty further down.
            val merchantDto: MerchantDto? = merchantEntry.getOrThrow()
            @Suppress("UNCHECKED_CAST")
            val alertsResult = values[2] as Result<Alerts>
            val alertsDto: Alerts = alertsResult.getOrThrow()
            @Suppress("UNCHECKED_CAST")
            val punchTrackerEntry = values[3] as Result<CardState>
            val punchTrackerState: CardState = punchTrackerEntry.getOrThrow()
            @Suppress("UNCHECKED_CAST")
            val ineligibleEntry = values[9] as Result<List<Cart.CartEntry.Standard>>
            val alcoholIneligibilityReasons: List<Cart.CartEntry.Standard> =
                ineligibleEntry.getOrThrow()

            // The blocked flag comes from alerts, merchant, cart and alcohol-ineligible entries
            // together, so a change in any of those four flows can flip it.
            val isCheckoutBlocked = viewModel.isCheckoutBlocked(alertsDto, merchantDto, cart, alcoholIneligibilityReasons)

            // Compute derived state from individual cart/alertsDto fields
            val orderItemsState = OrderItemsState(
                orderItemCount = getItemCount(cart),
                orderItemsString = with(viewModel) { cart.entries.formatCartEntries() },
            )
            val checkoutAlertState = CheckoutAlertState(
                priority = viewModel.mapPriorityAlerts(alertsDto),
                warnings = viewModel.mapWarnings(alertsDto),
                promos = viewModel.mapPromos(alertsDto, merchantDto),
            )
            @Suppress("UNCHECKED_CAST")
            val addressStateEntry = values[4] as Result<DeliveryAddressState>
            val addressStateValue: DeliveryAddressState = addressStateEntry.getOrThrow()
            val cardState = viewModel.mapCardState(punchTrackerState)
            // Only a Success lets the build go on; an Error rethrows its cause, and any other
            // AsyncModel subtype raises IllegalStateException through error, which also ends the
            // flow.
            val estimateData = when (estimateState) {
                is AsyncModel.Success -> estimateState.data as EstimateState
                is AsyncModel.Error -> throw estimateState.cause
                else -> error("unexpected estimate state: $estimateState")
            }
            val checkoutPayload = CheckoutPayload(
                cart = cart,
                cartProperties = properties,
                deliveryAddressState = addressStateValue,
                blockingWarning = alertsDto.blockingWarning,
                outstandingWarning = alertsDto.outStandingWarning,
                deliveryFee = merchantDto?.formattedDeliveryFee,
                merchantName = merchantDto?.name ?: "",
            )

            // Track Segment "Checkout Started" once when all data is first combined
            if (!viewModel.checkoutAnalyticsSent) {
                // The flag is stored on the view model, so it outlives this collection; it is set
                // before tracking, so later emissions or a new collection do not track again.
                viewModel.checkoutAnalyticsSent = true
                viewModel.trackSegmentCheckoutStarted()
            }

            // Banner and scheduled state are read after tracking, so a failure in either ends the
            // flow only after the event has already been sent.
            @Suppress("UNCHECKED_CAST")
            val bannerEntry = values[6] as Result<BannerSlotConfig>
            val bannerSlotConfig: BannerSlotConfig = bannerEntry.getOrThrow()
            @Suppress("UNCHECKED_CAST")
            val scheduledEntry = values[5] as Result<OrderScheduledState>
            val scheduledState: OrderScheduledState = scheduledEntry.getOrThrow()

            // The interaction flags are copied straight from slot 8 without any mapping.
            CheckoutUiState(
                orderItemsState = orderItemsState,
                deliveryAddressState = addressStateValue,
                alertState = checkoutAlertState,
                orderCardState = cardState,
                bannerSlotConfig = bannerSlotConfig,
                orderScheduledState = scheduledState,
                isCheckoutBlocked = isCheckoutBlocked,
                estimateState = estimateData,
                checkoutPayload = checkoutPayload,
                idVerifyMetaResponse = properties.idVerifyMeta,
                leaveAtDoor = viewModel.buildLeaveAtDoorState(properties, alertsDto),
                showPromoPicker = interaction.showPromoPicker,
                isCheckoutInFlight = interaction.isCheckoutInFlight,
                showAddCodeModal = interaction.showAddCodeModal,
            )
        }.collect(collector)
    }
}
