/*
 * Drives a screen where the user picks a delivery day and time slot for a merchant's order, then
 * confirms it. The ETA params from `initialize`, the store-backed delivery days, the merchant, the
 * user's picks and the screen flags are merged into one `uiState` of type `AsyncModel`.
 * `onConfirm` and `onRemoveUnavailableItems` send the chosen slot and turn the result into dialog
 * flags plus an `onResult` callback. `initialize` must run first, because the merchant loader,
 * confirm calls and cart lookup all read the lateinit `merchantId`.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoader
import com.brivodor.delivery.shared.tools.async.model.loader.asyncLoader
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.store.AsyncStoreLoader
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ModalShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.mobilenativefoundation.store.store5.StoreReadRequest

@OptIn(ExperimentalCoroutinesApi::class)
class ScheduleOrderViewModel(
    private val getScheduleTimesUseCase: GetScheduleTimesUseCase,
    private val scheduleOrderMapper: ScheduleOrderMapper,
    private val confirmScheduleTimeUseCase: ConfirmScheduleTimeUseCase,
    private val scheduleOrderUtils: ScheduleOrderUtils,
    private val analyticsEventManager: AnalyticsEventManager,
    private val getCartStream: GetCartStreamUseCase,
    private val getMerchant: GetMerchantUseCase,
) : ViewModel() {
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var merchantId: MerchantId.Known
    /**
     * Stored by sendOnScreenShownEvent and read when a confirm press is logged; while null, the
     * press event carries an empty screen id.
     */
    private var screenIdEvent: AnalyticsScreenId? = null
    /**
     * replay = 1 lets collectors that subscribe after initialize still receive the latest params;
     * until the first emit, the combine below produces nothing and uiState stays Idle.
     */
    private val _etaParams = MutableSharedFlow<EtaParams>(replay = 1)
    /**
     * Renders dates like "Tue 3/5" in the default locale; updatePreselectedTimeSlot compares this
     * output with each day's display string, so both sides must use the same pattern.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("EEE M/d")

    /**
     * distinctUntilChanged skips a refetch when identical params are emitted again, and
     * transformLatest cancels the previous store stream when the params change.
     */
    private val deliveryDaysLoader = AsyncStoreLoader {
        _etaParams.distinctUntilChanged().transformLatest {
            // A cached read with refresh = false is served from the store's cache when an entry
            // exists for this merchant.
            emitAll(getScheduleTimesUseCase(StoreReadRequest.cached(ScheduleQuery(it.merchantId), refresh = false)))
        }
    }

    /**
     * The block reads merchantId, so it must not run before initialize has set it.
     */
    private val merchantLoader: AsyncLoader<MerchantDto> = asyncLoader(viewModelScope) {
        getMerchant(merchantId.id).getOrThrow()
    }

    /**
     * Null means the user has not picked anything; mapToState then falls back to a default day.
     */
    private val _interactiveDay = MutableStateFlow<ScheduleOrderDay?>(null)
    private val _interactiveTimeSlot = MutableStateFlow<ScheduleOrderTimeSlot?>(null)
    /**
     * Starts with both nullable fields null and the flag false; the confirm paths toggle isLoading
     * and the two dialog fields through copy.
     */
    private val _screenState = MutableStateFlow(ScreenState(null, null, false))

    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<AsyncModel<ScheduleOrderState>> = with(FlowX) {
        // combine over six flows of different types forces Any? values and the unchecked casts
        // below, so the cast order must match the argument order.
        combine<Any?, AsyncModel<ScheduleOrderState>>(
            _etaParams.distinctUntilChanged(),
            deliveryDaysLoader.load(),
            merchantLoader.stream().filterNot { it is AsyncModel.Idle },
            _interactiveDay,
            _interactiveTimeSlot,
            _screenState,
        ) { values ->
            val params = values[0] as EtaParams
            val asyncDeliveryDays = values[1] as AsyncModel<DeliveryDays>
            val asyncMerchant = values[2] as AsyncModel<MerchantDto>
            val selectedDay = values[3] as ScheduleOrderDay?
            val selectedTimeSlot = values[4] as ScheduleOrderTimeSlot?
            val screenState = values[5] as ScreenState
            val models = listOf<AsyncModel<*>>(asyncDeliveryDays, asyncMerchant)
            when {
                // Loading wins over Error: days Loading with merchant Error still yields Loading,
                // and a confirm in flight (isLoading) blanks the whole state to Loading.
                models.any { it is AsyncModel.Loading } || screenState.isLoading -> AsyncModel.Loading(null)
                // The cause of the failed model is not passed on; the UI only sees this generic
                // exception.
                models.any { it is AsyncModel.Error } -> AsyncModel.Error(null, Exception("ui mapping failed"))
                else -> {
                    // At this point neither model is Loading or Error; requireNotNull throws
                    // IllegalArgumentException if either still holds no value.
                    val deliveryDays = requireNotNull(asyncDeliveryDays.getOrNull())
                    val asyncMerchantDto = requireNotNull(asyncMerchant.getOrNull())
                    mapToState(params, deliveryDays, asyncMerchantDto, selectedDay, selectedTimeSlot)
                }
            }
        }.stateIn(viewModelScope, initialValue = AsyncModel.Idle)
    }

    /**
     * Refreshes both sources; the merchant reload is launched in a coroutine while the
     * delivery-days reload is called directly.
     */
    fun reload() {
        deliveryDaysLoader.reload()
        with(CoroutineScopeX) {
            viewModelScope.launch { merchantLoader.reload() }
        }
    }

    fun initialize(
        merchantId: String,
        eta: String,
    ) {
        // Assigned synchronously before the emit is launched, so loaders triggered by the new
        // params already find merchantId set.
        this.merchantId = MerchantId.Known(merchantId)
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val etaParams =
                    EtaParams(
                        eta = eta,
                        merchantId = merchantId,
                    )
                _etaParams.emit(etaParams)
            }
        }
    }

    /**
     * Replaces any earlier pick and overrides the default day in mapToState on the next combine
     * emission.
     */
    fun onDaySelected(day: ScheduleOrderDay) {
        _interactiveDay.update { day }
    }

    fun onTimeSlotSelected(timeSlot: ScheduleOrderTimeSlot) {
        _interactiveTimeSlot.update { timeSlot }
    }

    /**
     * Sets isLoading first so uiState shows Loading until handleConfirmResult clears it.
     */
    fun onConfirm(
        selectedTimeslot: ScheduleOrderTimeSlot,
        onResult: (Result<Unit>) -> Unit,
    ) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                _screenState.update { it.copy(isLoading = true) }
                val timeSlot = selectedTimeslot.timeslot
                // The press is logged before the use case runs, so it is recorded whatever the
                // outcome: Later sends its start time as text, Now sends null.
                when (timeSlot) {
                    is ScheduleOrderTimeSlot.Timeslot.Later -> {
                        addConfirmAnalyticsEvent(timeSlot.startTime.toString(), screenIdEvent)
                    }

                    is ScheduleOrderTimeSlot.Timeslot.Now -> {
                        addConfirmAnalyticsEvent(null, screenIdEvent)
                    }
                }
                val result =
                    confirmScheduleTimeUseCase(
                        merchantId,
                        selectedTimeslot.timeslot,
                        force = false,
                    )
                result.handleConfirmResult(onResult)
            }
        }
    }

    /**
     * Hides the unavailable-items dialog and sets loading synchronously, then retries the same
     * slot with force = true.
     */
    fun onRemoveUnavailableItems(
        timeSlot: ScheduleOrderTimeSlot.Timeslot,
        onResult: (Result<Unit>) -> Unit,
    ) {
        onDismissDialog()
        _screenState.update { it.copy(isLoading = true) }
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val result =
                    confirmScheduleTimeUseCase(
                        merchantId,
                        timeSlot,
                        force = true,
                    )
                result.handleConfirmResult(onResult)
            }
        }
    }

    /**
     * Every branch clears isLoading; only Success reports success, ItemsUnavailable opens the
     * items dialog, and Error opens the error dialog and passes on the use case's cause.
     */
    private fun ConfirmScheduleTimeUseCase.Result.handleConfirmResult(onResult: (Result<Unit>) -> Unit) {
        when (this) {
            is ConfirmScheduleTimeUseCase.Result.Success -> {
                _screenState.update { it.copy(isLoading = false) }
                onResult(Result.success(Unit))
            }

            is ConfirmScheduleTimeUseCase.Result.ItemsUnavailable -> {
                _screenState.update { it.copy(showItemUnavailableDialog = buildItemsDialog(this.unavailableItems), isLoading = false) }
                onResult(Result.failure(IllegalStateException("Invalid items")))
            }

            is ConfirmScheduleTimeUseCase.Result.Error -> {
                _screenState.update {
                    it.copy(
                        showErrorDialog = stringModel(R.string.scheduled_orders_error_setting_scheduled_time),
                        isLoading = false,
                    )
                }
                onResult(Result.failure(this.cause))
            }
        }
    }

    /**
     * Resets the selection to the cart's stored scheduled time, then hides the unavailable-items
     * dialog; the error dialog is left as it is.
     */
    fun onDialogSecondaryAction() {
        updatePreselectedTimeSlot()
        onDismissDialog()
    }

    /**
     * Clears only the unavailable-items dialog field.
     */
    private fun onDismissDialog() {
        _screenState.update { it.copy(showItemUnavailableDialog = null) }
    }

    fun onDismissErrorDialog() {
        _screenState.update { it.copy(showErrorDialog = null) }
    }

    @VisibleForTesting
    internal fun mapToState(
        params: EtaParams,
        deliveryDays: DeliveryDays,
        merchant: MerchantDto,
        selectedDay: ScheduleOrderDay?,
        selectedTimeslot: ScheduleOrderTimeSlot?,
    ): AsyncModel<ScheduleOrderState> {
        // days.first() below throws NoSuchElementException if the mapper returns an empty list.
        val days = scheduleOrderMapper.invoke(params.eta, deliveryDays, merchant.open)

        // Example: for days [Mon with no slots, Tue with two slots], Tue is the default day and
        // its first slot the default slot. If no day has slots, the first day is used and the
        // default slot is null.
        val defaultSelectedDay =
            days.firstOrNull { it.timeSlots.isNotEmpty() } ?: days.first()

        val defaultSelectedTimeSlot = defaultSelectedDay.timeSlots.firstOrNull()
        // The user's day and slot override the defaults independently of each other. screenState
        // is read from the flow's current value, not from the combined value.
        val newState =
            ScheduleOrderState(
                selectedDay = selectedDay ?: defaultSelectedDay,
                selectedTimeSlot = selectedTimeslot ?: defaultSelectedTimeSlot,
                days = days,
                screenState = _screenState.value,
            )
        return AsyncModel.Success(newState)
    }

    /**
     * Uses the first cart emission, taking the scheduled time from the cart or, on error, from the
     * last known cart; if there is none, or no loaded day matches, neither selection changes.
     */
    fun updatePreselectedTimeSlot() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                val cartState = with(FlowX) { getCartStream(merchantId.asCartKey()).first() }

                val time = when (cartState) {
                    is CartState.Success -> {
                        cartState.cart.deliveryInfo.scheduledTime
                    }
                    is CartState.Error -> {
                        cartState.lastKnownCart?.deliveryInfo?.scheduledTime
                    }
                } ?: return@launch

                val preselectedTimeSlot = time.toScheduleOrderTimeSlot()

                val asyncDeliveryDays = with(FlowX) {
                    // Suspends until uiState holds a value, so the day lookup runs against loaded
                    // days.
                    uiState.first { it.getOrNull() != null }
                }

                val preselectedDay = asyncDeliveryDays.getOrNull()?.let { deliveryDays ->
                    val dayToDisplay = scheduleOrderUtils.formatToScheduleDayDisplayString(
                        time.startTime,
                        dateFormatter,
                    )
                    // Matches by display string only, so the day comes from formatting the cart's
                    // start time with dateFormatter.
                    deliveryDays.days.find { day -> day.dayToDisplay == dayToDisplay }
                } ?: return@launch

                _interactiveDay.update { preselectedDay }
                _interactiveTimeSlot.update { preselectedTimeSlot }
            }
        }
    }

    /**
     * Cart times always become a Later slot, with its window text built from the start and end
     * times.
     */
    private fun ScheduledTime.toScheduleOrderTimeSlot(): ScheduleOrderTimeSlot =
        ScheduleOrderTimeSlot(
            ScheduleOrderTimeSlot.Timeslot.Later(
                scheduleOrderUtils.formatTimeWindow(startTime, endTime),
                activationTime,
                startTime,
                endTime,
            ),
        )

    private fun addConfirmAnalyticsEvent(
        time: String?,
        screenId: AnalyticsScreenId?,
    ) {
        // The scheduled-time attribute holds the start time's toString() for Later and null for
        // Now.
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId?.screenId ?: "",
                elementId = AnalyticsElementId.SCHEDULE_ORDER_CTA.elementId,
                eventId = AnalyticsEventId.SCHEDULE_CONFIRM_PRESS.eventId,
                params =
                    Bundle().apply {
                        putString(AnalyticsAttributes.SCHEDULED_TIME_UTC.value, time)
                    },
            ),
        )
    }

    /**
     * The shown event always uses the fixed SCHEDULE_ORDER_MODAL id; the passed screenId is only
     * stored for later confirm events.
     */
    fun sendOnScreenShownEvent(screenId: AnalyticsScreenId) {
        analyticsEventManager.sendEvent(
            ModalShownAnalyticsEvent(
                screenId = AnalyticsScreenId.SCHEDULE_ORDER_MODAL.screenId,
            ),
        )
        screenIdEvent = screenId
    }

    /**
     * Pairs the unavailable cart entries with the item-not-available message resource.
     */
    private fun buildItemsDialog(unavailableItems: List<Cart.CartEntry>): UnavailableItemsDialog =
        buildUnavailableItemsDialog(unavailableItems, R.string.item_not_available_message)
}
