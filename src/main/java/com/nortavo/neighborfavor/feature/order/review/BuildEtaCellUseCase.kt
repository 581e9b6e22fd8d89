/*
 * Turns a cart state into the delivery-time cell shown at order review: an empty cell, a plain
 * ETA, a one-off scheduled slot, or a recurring-order summary. invoke passes cart errors straight
 * through, buildState loads the cached ETA and the merchant's MMO offer, and resolveScheduledState
 * picks the branch. The recurring branch also reads cadence options from a store, while the
 * scheduled branch formats the slot through ScheduleOrderUtils. The etaEnabled field, which starts
 * false, gates both the ETA title and the plain-ETA branch.
 */
package com.nortavo.neighborfavor.feature.order.review

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase
import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderScheduledState
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils
import java.time.format.DateTimeFormatter
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.doThrow

class BuildEtaCellUseCase(
    private val getEta: GetPreAskEtaUseCase,
    private val scheduleOrderUtils: ScheduleOrderUtils,
    private val getMmoOfferUseCase: GetMmoOfferUseCase,
    private val getCadenceOptionsUseCase: GetCadenceOptionsUseCase
) {
    /**
     * Gives the full weekday name followed by month/day without padding, for example a Friday on
     * March 7 becomes "Friday 3/7"; the weekday name follows the default locale.
     */
    private val fullDayDateFormatter = DateTimeFormatter.ofPattern("EEEE M/d")

    /**
     * While false, the scheduled day line never falls back to the ETA text, and a cart without
     * scheduling UI resolves to Empty.
     */
    private var etaEnabled = false

    /**
     * The when must be exhaustive, so Error and Success are the only cart states; an error's cause
     * becomes the failure unchanged.
     */
    suspend operator fun invoke(
        cartState: CartState,
        isSchedulingEnabled: Boolean,
        isRecurringEnabled: Boolean,
        isSchedulingInvalidError: Boolean,
        unavailableItems: List<Cart.CartEntry>
    ): Result<OrderScheduledState> = when (cartState) {
        is CartState.Error -> Result.failure(cartState.cause)
        is CartState.Success -> buildState(
            cartState.cart,
            isSchedulingEnabled,
            isRecurringEnabled,
            isSchedulingInvalidError,
            unavailableItems
        )
    }

    private suspend fun buildState(
        cart: Cart,
        isSchedulingEnabled: Boolean,
        isRecurringEnabled: Boolean,
        isSchedulingInvalidError: Boolean,
        unavailableItems: List<Cart.CartEntry>
    ): Result<OrderScheduledState> {
        val merchantId = cart.merchantId.id
        val selectedTime = cart.deliveryInfo.scheduledTime
        // With no merchant id, no ETA is fetched.
        val etaResponse = merchantId?.let { fetchEta(it) }

        // Example: with scheduling and recurring both off and a null ETA read, the cell is Empty;
        // if ETA data arrived it continues, but it still ends as Empty unless etaEnabled is true.
        if (merchantId == null || (!isSchedulingEnabled && !isRecurringEnabled && etaResponse == null)) {
            return Result.success(OrderScheduledState.Empty)
        }

        val mmoOffer = getMmoOfferUseCase(merchantId)
        // Any MMO offer for the merchant hides the scheduling UI, even when scheduling is enabled.
        val shouldShowSchedulingUI = isSchedulingEnabled && mmoOffer == null
        val cadence = cart.deliveryInfo.initialCadenceId

        return resolveScheduledState(
            shouldShowSchedulingUI,
            cadence,
            selectedTime,
            merchantId,
            etaResponse,
            isRecurringEnabled,
            isSchedulingInvalidError,
            unavailableItems
        )
    }

    private suspend fun resolveScheduledState(
        shouldShowSchedulingUI: Boolean,
        cadence: String?,
        selectedTime: ScheduledTime?,
        merchantId: String,
        etaResponse: List<PreAskEta>?,
        isRecurringEnabled: Boolean,
        isSchedulingInvalidError: Boolean,
        unavailableItems: List<Cart.CartEntry>
    ): Result<OrderScheduledState> {

        // Only the first ETA entry counts; a null response or an empty list yields "".
        val eta: String = etaResponse?.firstOrNull()?.preAskEta ?: ""

        return when {
            // The recurring summary needs all three of scheduling UI, an initial cadence and a
            // selected time; if the cadence or time is missing, the one-off scheduled state is
            // used.
            shouldShowSchedulingUI && cadence != null && selectedTime != null ->
                mapRecurringEtaDetails(
                    eta,
                    selectedTime,
                    merchantId,
                    cadence
                )

            // A slot is invalid when any cart entry is unavailable or the scheduling-invalid flag
            // is set, and that swaps the day line for the error text.
            shouldShowSchedulingUI ->
                Result.success(
                    mapEtaDetails(
                        eta = eta,
                        etaTitle = if (etaEnabled) eta else null,
                        selectedTime = selectedTime,
                        merchantId = merchantId,
                        isValidTimeSlot = unavailableItems.isEmpty() && !isSchedulingInvalidError,
                        isRecurringEnabled = isRecurringEnabled
                    )
                )

            // Reached only when the scheduling UI is hidden; without ETA data it shows the
            // "deliver now" string.
            etaEnabled ->
                Result.success(
                    OrderScheduledState.EtaState(
                        etaResponse?.first()?.preAskEta?.let { stringModel(it) }
                            ?: R.string.deliver_now.stringModel()
                    )
                )

            else ->
                Result.success(OrderScheduledState.Empty)
        }
    }

    private suspend fun fetchEta(merchantId: String): List<PreAskEta>? {
        // The key is built from the session location that getEta supplies and holds only this
        // merchant plus the content coordinates; it reads the cache without forcing a refresh.
        val request: (SessionLocation) -> StoreReadRequest<EtaStoreKey> = {
            StoreReadRequest.cached(
                key = EtaStoreKey(listOf(merchantId), it.contentLat, it.contentLng),
                refresh = false
            )
        }

        // Skips Loading emissions; dataOrNull makes an error response look the same as having no
        // ETA.
        return FlowX.first(getEta(request)) {
            it !is StoreReadResponse.Loading
        }.dataOrNull()
    }

    private fun mapEtaDetails(
        eta: String,
        etaTitle: String?,
        selectedTime: ScheduledTime?,
        merchantId: String,
        isValidTimeSlot: Boolean,
        isRecurringEnabled: Boolean
    ): OrderScheduledState.ScheduledState =
        OrderScheduledState.ScheduledState(
            /* dayOfWeek = */ if (isValidTimeSlot) {
                // The day line prefers the selected start date, then the ETA when etaTitle is
                // non-null, then "deliver now". Because eta itself is wrapped, etaTitle only acts
                // as a switch; with no selected time and eta "20 min", the result is "20 min".
                selectedTime
                    ?.let {
                        scheduleOrderUtils.formatToScheduleDayDisplayString(it.startTime, fullDayDateFormatter)
                    }
                    ?.let { stringModel(it) }
                    ?: (etaTitle?.let { stringModel(eta) } ?: R.string.deliver_now.stringModel())
            } else {
                // The day line becomes this error text whenever the slot is invalid, even when a
                // time is selected.
                R.string.scheduled_orders_error.stringModel()
            },
            /* timeSlot = */ selectedTime?.takeIf { isValidTimeSlot }
                ?.let {
                    // The time window appears only for a valid slot with a selected time;
                    // otherwise it is null.
                    scheduleOrderUtils.formatTimeWindow(it.startTime, it.endTime)
                }
                ?.let { stringModel(it) },
            /* eta = */ eta,
            /* merchantId = */ merchantId,
            /* isScheduledUnsupportedError = */ !isValidTimeSlot,
            /* isRecurringEnabled = */ isRecurringEnabled
        )

    private suspend fun mapRecurringEtaDetails(
        eta: String,
        scheduledTime: ScheduledTime,
        merchantId: String,
        initialCadenceId: String
    ): Result<OrderScheduledState> {
        // This text is formatted before the cadence read, so it is computed even when that read
        // fails.
        val dateAndTime =
            scheduleOrderUtils.formatCadenceToDayAndTimeSlotString(
                scheduledTime.startTime,
                scheduledTime.endTime
            )
        // Cadence options come from the cache without a refresh; the first non-Loading response
        // decides the outcome.
        val response = FlowX.first(
            getCadenceOptionsUseCase(StoreReadRequest.cached(Unit, false))
        ) { it !is StoreReadResponse.Loading }
        return when (response) {
            is StoreReadResponse.Data -> {
                val dateAndTimeString = stringModel(dateAndTime)
                // Label of the initial cadence, empty when it is not among the options.
                val cadenceLabel = response.value
                    .find { it.id == initialCadenceId }
                    ?.display
                    .orEmpty()
                Result.success(
                    OrderScheduledState.RecurringState(
                        dayAndTimeSlot = dateAndTimeString,
                        cadenceDisplay = cadenceLabel,
                        actualEta = eta,
                        merchantId = merchantId
                    )
                )
            }
            is StoreReadResponse.Error -> {
                // doThrow rethrows the response's error, and runCatching turns it into the
                // failure; the IllegalStateException is used only if nothing is thrown. Any other
                // non-Loading response reaches the else branch, which throws instead of returning
                // a failure.
                val cause = runCatching { response.doThrow() }.exceptionOrNull()
                Result.failure(
                    cause ?: IllegalStateException("getCadenceOptions returned an error response")
                )
            }
            else -> error("unexpected response type: $response")
        }
    }
}
