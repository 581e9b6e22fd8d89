/*
 * Drives a screen where the user schedules one merchant's cart, either as a one-time delivery slot
 * or as a recurring slot plus a cadence, and then confirms it. Three loaders (delivery days,
 * cadence options, merchant), the cart stream, the user's explicit selections and an in-flight
 * flag are combined into one uiState, which reduceToViewState rebuilds whenever any of them emits.
 * The user-action methods only write to the selections flow, and values the user has not chosen
 * are derived from the cart's saved scheduled time or from the first available day. onConfirm
 * reads the current uiState and calls the confirm use case. handleConfirmResult reports the
 * outcome through a callback and may queue a dialog, and the item-unavailable dialog's primary
 * action sends the same slot again with force set.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoader
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoaderConfig
import com.brivodor.delivery.shared.tools.async.model.loader.asyncLoader
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.FlowX.stateIn
import com.brivodor.delivery.shared.tools.store.MutableStoreLoader
import com.brivodor.delivery.shared.tools.store.asyncStoreLoader
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ConfirmScheduleTimeUseCase
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderMapper
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.buildUnavailableItemsDialog

import java.time.Instant

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * merchantId selects the cart, the delivery days and the merchant. eta is passed to the mapper
 * that builds the day list. initialScheduleTab seeds the explicit tab choice and, if null, leaves
 * the tab to be derived from the cadence.
 */
class SetSchedulingOptionViewModel(
    private val merchantId: MerchantId.Known,
    private val eta: String,
    private val initialScheduleTab: ScheduleTypeTab?,
    private val getScheduleTimesUseCase: GetScheduleTimesUseCase,
    private val scheduleOrderMapper: ScheduleOrderMapper,
    private val confirmScheduleTimeUseCase: ConfirmScheduleTimeUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val scheduleOrderUtils: ScheduleOrderUtils,
    private val getCadenceOptionsUseCase: GetCadenceOptionsUseCase,
    private val getMerchant: GetMerchantUseCase,
) : ViewModel() {

    /**
     * An error state still yields its last known cart, so the saved schedule keeps seeding the
     * defaults while the cart stream reports errors. A null cart simply means no saved schedule.
     */
    private val cartFlow = getCartStream(merchantId.asCartKey())
        .map { state ->
            when (state) {
                is CartState.Success -> state.cart
                is CartState.Error -> state.lastKnownCart
            }
        }

    /**
     * Starts lazily and reads the store's cached delivery days for this merchant without forcing a
     * refresh. Its Idle values are filtered out before combining, so uiState stays at its own Idle
     * initial value until this loader has emitted something else.
     */
    private val deliveryDaysLoader: MutableStoreLoader<Unit, DeliveryDays> = asyncStoreLoader(
        scope = viewModelScope,
        config = AsyncLoaderConfig(SharingStarted.Lazily),
    ) {
        getScheduleTimesUseCase(
            request = StoreReadRequest.cached(
                key = ScheduleQuery(merchantId = merchantId.id),
                refresh = false,
            ),
        )
    }

    /**
     * Cadence options are not tied to the merchant, so the store key is Unit. Like the delivery
     * days, this loader is lazy, served from the cache, and filtered for Idle before combining.
     */
    private val cadenceOptionsLoader = asyncStoreLoader<List<RecurringCadence>>(
        scope = viewModelScope,
        config = AsyncLoaderConfig(SharingStarted.Lazily),
    ) {
        getCadenceOptionsUseCase(
            request = StoreReadRequest.cached(
                key = Unit,
                refresh = false,
            ),
        )
    }

    /**
     * getOrThrow turns a failed lookup into an exception inside the loader block instead of a
     * value. Unlike the other two loaders, its stream is combined without filtering Idle.
     */
    private val merchantLoader: AsyncLoader<MerchantDto> = asyncLoader(viewModelScope) {
        getMerchant(id = merchantId.id).getOrThrow()
    }

    /**
     * True while a confirm call is running. reduceToViewState returns Loading whenever it is set,
     * so every path that sets it must clear it again, which handleConfirmResult does in each
     * branch.
     */
    private val _requestInFlight = MutableStateFlow(false)
    /**
     * Holds only explicit user choices. Each null field means "use the derived default" in
     * reduceToViewState, so clearing a field restores the cart-based or first-available value.
     */
    private val _userSelections = MutableStateFlow(UserSelections(selectedScheduleTypeTab = initialScheduleTab))

    /**
     * This flow has no replay and no buffer, so a scroll request emitted while nothing collects is
     * dropped rather than delivered later.
     */
    private val _scrollEvents = MutableSharedFlow<ScrollTarget>()
    internal val scrollEvents: SharedFlow<ScrollTarget> = _scrollEvents.asSharedFlow()

    /**
     * Acts as a queue of dialogs, and only its head is exposed. showDialog appends and
     * dismissDialog drops the head, so dialogs appear one at a time in the order they were raised.
     */
    private val _dialogStream = MutableStateFlow<List<DialogState>>(listOf())
    internal val dialogStream: StateFlow<DialogState?> =
        _dialogStream.map { it.firstOrNull() }.stateIn(viewModelScope, initialValue = null)

    // six sources, so the array form of combine is used
    internal val uiState: StateFlow<AsyncModel<SetScheduleScreenState>> = combine(
        deliveryDaysLoader.stream().filterNot { it is AsyncModel.Idle },
        cadenceOptionsLoader.stream().filterNot { it is AsyncModel.Idle },
        merchantLoader.stream(),
        _userSelections,
        _requestInFlight,
        cartFlow,
    ) { values ->
        reduceToViewState(
            deliveryDaysModel = values[0] as AsyncModel<DeliveryDays>,
            cadenceOptionsModel = values[1] as AsyncModel<List<RecurringCadence>>,
            merchantModel = values[2] as AsyncModel<MerchantDto>,
            userSelections = values[3] as UserSelections,
            requestInFlight = values[4] as Boolean,
            cart = values[5] as Cart?,
        )
    }.stateIn(viewModelScope, initialValue = AsyncModel.Idle)

    /**
     * Lets the caller pass the merchant, the eta text and the starting tab when the view model is
     * created. The implementation provides the remaining constructor arguments.
     */
    fun interface Factory {
        fun create(
            merchantId: MerchantId.Known,
            eta: String,
            initialScheduleTab: ScheduleTypeTab?
        ): SetSchedulingOptionViewModel
    }

    internal fun onOrderTypeSelected(scheduleTypeTab: ScheduleTypeTab) {
        _userSelections.update { it.copy(selectedScheduleTypeTab = scheduleTypeTab) }
    }

    /**
     * Restarts all three loaders. The cart and the user selections are untouched, so choices made
     * before a failure survive the retry.
     */
    internal fun reload() {
        viewModelScope.launch {
            deliveryDaysLoader.reload()
            cadenceOptionsLoader.reload()
            merchantLoader.reload()
        }
    }

    internal fun onOneTimeDaySelected(day: ScheduleOrderDay) {
        _userSelections.update { it.copy(oneTimeSelectedDay = day) }
    }

    internal fun onOneTimeTimeSlotSelected(timeSlot: ScheduleOrderTimeSlot) {
        _userSelections.update { it.copy(oneTimeSelectedTimeSlot = timeSlot) }
    }

    internal fun onRecurringDaySelected(day: ScheduleOrderDay) {
        _userSelections.update { it.copy(recurringSelectedDay = day) }
    }

    internal fun onRecurringTimeSlotSelected(timeSlot: ScheduleOrderTimeSlot) {
        _userSelections.update { it.copy(recurringSelectedTimeSlot = timeSlot) }
    }

    /**
     * Reads the currently displayed value, which may be the derived default (expanded when no
     * recurring slot is selected), and stores its inverse as an explicit choice. If uiState is not
     * a success, the value counts as collapsed and true is stored.
     */
    internal fun onFirstDeliveryExpandedToggle() {
        val firstDeliveryExpanded = uiState.value.getOrNull()?.recurringScreenState?.isFirstDeliveryExpanded ?: false
        _userSelections.update { it.copy(isFirstDeliveryExpanded = !firstDeliveryExpanded) }
    }

    internal fun onCadenceOptionSelected(cadenceOption: CadenceOption) {
        _userSelections.update { it.copy(selectedCadenceOption = cadenceOption) }
    }

    /**
     * Does nothing unless uiState currently holds a success. On the recurring tab, a missing slot
     * or cadence triggers a scroll to the relevant section instead of a request, and onResult is
     * not called in that case.
     */
    internal fun onConfirm(onResult: (Result<Unit>) -> Unit) {
        viewModelScope.launch {
            val state = uiState.value.getOrNull() ?: return@launch
            // selectedScheduleTypeTab is always resolved in the screen state, so this when covers
            // both tabs. The one-time tab never sends a cadence id.
            val (selectedTimeSlot: ScheduleOrderTimeSlot, selectedCadenceOptionId: String?) = when (state.selectedScheduleTypeTab) {
                ScheduleTypeTab.ONE_TIME -> state.oneTimeScreenState.selectedTimeSlot to null
                ScheduleTypeTab.RECURRING -> {
                    val selectedTimeSlot = state.recurringScreenState.selectedTimeSlot
                    // The slot is checked before the cadence. If both are missing, only the
                    // first-delivery section is scrolled to.
                    if (selectedTimeSlot == null) {
                        _scrollEvents.emit(ScrollTarget.FirstDelivery)
                        return@launch
                    }
                    val cadenceOptionId = if (state.selectedScheduleTypeTab == ScheduleTypeTab.RECURRING) {
                        state.recurringScreenState.selectedCadenceOption?.id
                    } else { null }
                    if (cadenceOptionId == null) {
                        _scrollEvents.emit(ScrollTarget.Frequency)
                        return@launch
                    }
                    selectedTimeSlot to cadenceOptionId
                }
            }
            // Setting the flag turns uiState into Loading for the duration of the call.
            // handleConfirmResult clears it whatever the outcome.
            _requestInFlight.update { true }
            val timeslot = selectedTimeSlot.timeslot
            val result = confirmScheduleTimeUseCase(
                merchantId = merchantId,
                timeslot = timeslot,
                cadenceId = selectedCadenceOptionId,
            )
            handleConfirmResult(result, timeslot, onResult)
        }
    }

    /**
     * For an unavailable-items dialog, the dialog is dismissed first and then the timeslot stored
     * in the dialog is sent again with force = true. A cadence id is included only while the
     * recurring tab is shown. The flag is set before launching, so the screen shows loading at
     * once.
     */
    internal fun onDialogPrimaryAction(dialogState: DialogState, onResult: (Result<Unit>) -> Unit) {
        when (val type = dialogState.type) {
            is DialogState.Type.ItemUnavailable -> {
                dismissDialog()
                val state = uiState.value.getOrNull()
                val cadenceOptionId = if (state?.selectedScheduleTypeTab == ScheduleTypeTab.RECURRING) {
                    state?.recurringScreenState?.selectedCadenceOption?.id
                } else { null }
                _requestInFlight.update { true }
                viewModelScope.launch {
                    val result = confirmScheduleTimeUseCase(
                        merchantId = merchantId,
                        timeslot = type.timeslot,
                        force = true,
                        cadenceId = cadenceOptionId,
                    )
                    handleConfirmResult(result, type.timeslot, onResult)
                }
            }
            is DialogState.Type.Error -> dismissDialog()
        }
    }

    /**
     * Every branch clears the in-flight flag before reporting. Both non-success outcomes pass a
     * failure to onResult even when a dialog offers a retry. The unavailable-items dialog keeps
     * the timeslot so that onDialogPrimaryAction can resend it.
     */
    private fun handleConfirmResult(
        result: ConfirmScheduleTimeUseCase.Result,
        timeslot: ScheduleOrderTimeSlot.Timeslot,
        onResult: (Result<Unit>) -> Unit,
    ) {
        when (result) {
            is ConfirmScheduleTimeUseCase.Result.Success -> {
                _requestInFlight.update { false }
                onResult(Result.success(Unit))
            }
            is ConfirmScheduleTimeUseCase.Result.ItemsUnavailable -> {
                _requestInFlight.update { false }
                showDialog(
                    DialogState(
                        type = DialogState.Type.ItemUnavailable(
                            dialog = buildUnavailableItemsDialog(
                                unavailableItems = result.unavailableItems,
                                messageResId = R.string.recurring_orders_item_not_available_message,
                            ),
                            timeslot = timeslot,
                        ),
                    ),
                )
                onResult(Result.failure(IllegalStateException("Invalid items")))
            }
            is ConfirmScheduleTimeUseCase.Result.Error -> {
                _requestInFlight.update { false }
                showDialog(
                    DialogState(
                        type = DialogState.Type.Error(
                            message = stringModel(R.string.recurring_orders_error_setting_scheduled_time),
                        ),
                    ),
                )
                onResult(Result.failure(result.cause))
            }
        }
    }

    private fun showDialog(dialogState: DialogState) {
        _dialogStream.update { it + dialogState }
    }

    internal fun dismissDialog() {
        _dialogStream.update { it.drop(1) }
    }

    /**
     * Clears only the day and slot of the tab that is currently shown, so that tab falls back to
     * its cart match or its first-available default. Then it dismisses the head dialog.
     */
    internal fun onDialogSecondaryAction() {
        val isRecurringOrder = uiState.value.getOrNull()?.selectedScheduleTypeTab == ScheduleTypeTab.RECURRING
        _userSelections.update {
            if (isRecurringOrder) {
                it.copy(recurringSelectedDay = null, recurringSelectedTimeSlot = null)
            } else {
                it.copy(oneTimeSelectedDay = null, oneTimeSelectedTimeSlot = null)
            }
        }
        dismissDialog()
    }

    /**
     * Scans the days in list order and returns the first Later slot whose start time equals the
     * saved start time exactly. Now slots never match, and a null saved time returns null at once.
     */
    private fun findCartMatchOrNull(
        scheduleOrderDays: List<ScheduleOrderDay>,
        persistedScheduledTime: ScheduledTime?
    ): Pair<ScheduleOrderDay, ScheduleOrderTimeSlot>? {
        persistedScheduledTime ?: return null
        for (day in scheduleOrderDays) {
            for (timeSlot in day.timeSlots) {
                val timeslot = timeSlot.timeslot
                if (timeslot is ScheduleOrderTimeSlot.Timeslot.Later && timeslot.startTime == persistedScheduledTime.startTime) {
                    return day to timeSlot
                }
            }
        }
        return null
    }

    /**
     * The result is Loading if a confirm call is running or any loader is loading, so Loading
     * takes priority over Error. Error is returned if any loader failed. The cart's state never
     * makes the result fail.
     */
    private fun reduceToViewState(
        deliveryDaysModel: AsyncModel<DeliveryDays>,
        cadenceOptionsModel: AsyncModel<List<RecurringCadence>>,
        merchantModel: AsyncModel<MerchantDto>,
        userSelections: UserSelections,
        requestInFlight: Boolean,
        cart: Cart?,
    ): AsyncModel<SetScheduleScreenState> {
        val models = listOf(deliveryDaysModel, cadenceOptionsModel, merchantModel)
        val loading = models.any { it is AsyncModel.Loading }
        if (requestInFlight || loading) return AsyncModel.Loading(null)
        if (models.any { it is AsyncModel.Error }) {
            return AsyncModel.Error(null, Exception("failed to reduce viewState"))
        }

        // requireNotNull throws if either model carries no value after the checks above. The
        // cadence options are not required, and a missing list just yields no options.
        val deliveryDays = requireNotNull(deliveryDaysModel.getOrNull())
        val merchant = requireNotNull(merchantModel.getOrNull())

        val scheduleOrderDays = scheduleOrderMapper(
            eta = eta,
            deliveryDays = deliveryDays,
            merchantIsOpen = merchant.open,
        )

        // The recurring tab omits Now slots and drops days that have no slots left. For example, a
        // day offering only [Now] disappears from this list but stays in the one-time list.
        val scheduleOrderDaysNextSevenDays = scheduleOrderDays.map { day ->
            day.copy(
                timeSlots = day.timeSlots.filterNot { it.timeslot is ScheduleOrderTimeSlot.Timeslot.Now }
            )
        }.filter { it.timeSlots.isNotEmpty() }
        val scheduledTime = cart?.deliveryInfo?.scheduledTime
        val initialCadenceId = cart?.deliveryInfo?.initialCadenceId

        // A saved time seeds the one-time tab only when the cart has no initial cadence. Otherwise
        // it seeds the recurring match below, so a saved time pre-selects at most one of the two
        // tabs.
        val persistedScheduledTime = if (initialCadenceId == null) {
            scheduledTime
        } else {
            null
        }

        // one-time selection: user choice, then the cart's time, otherwise the first day and its first time slot
        val (selectedDay, selectedTimeSlot) = getDayAndTimeSlotFromCart(
            scheduleOrderDays = scheduleOrderDays,
            persistedScheduledTime = persistedScheduledTime,
        )

        // recurring selection: user choice, then the cart's time, otherwise the first day without a time slot
        val recurringMatchOrNull: Pair<ScheduleOrderDay, ScheduleOrderTimeSlot>? = findCartMatchOrNull(
            scheduleOrderDaysNextSevenDays,
            if (initialCadenceId == null) null else scheduledTime,
        )
        // first() needs at least one day left after the filter above, and with none it throws.
        // Unlike the one-time tab, no time slot is defaulted here.
        val recurringSelectedDay = userSelections.recurringSelectedDay ?: recurringMatchOrNull?.first ?: scheduleOrderDaysNextSevenDays.first()
        val recurringSelectedTimeSlot = userSelections.recurringSelectedTimeSlot ?: recurringMatchOrNull?.second

        // cadence options data
        val isFirstDeliveryExpanded = userSelections.isFirstDeliveryExpanded ?: (recurringSelectedTimeSlot == null)
        // Only a Later slot yields cadence subtitles. A Now slot or no slot leaves every subtitle
        // null.
        val selectedLater = recurringSelectedTimeSlot?.timeslot as? ScheduleOrderTimeSlot.Timeslot.Later
        val cadenceOptions = buildCadenceOptions(cadenceOptionsModel.getOrNull(), selectedLater)
        // Returns null when the cart has no cadence id or when its id is not among the loaded
        // options.
        val initialSelectedOption = cadenceOptions.find { it.id == initialCadenceId } // may be null
        val selectedCadence = userSelections.selectedCadenceOption ?: initialSelectedOption
        // Discounts are shown only when the merchant's promotions config is present.
        val recurringDiscounts = merchant.recurringOrderConfig.promotionsEnabled?.let {
            RecurringDiscounts(
                blue = it.favorBlueDiscount,
                gold = it.favorGoldDiscount,
            )
        }
        // The tab is the user's choice if there is one. Otherwise it is RECURRING when a cadence
        // is selected, either by the user or from the cart, and ONE_TIME when none is. For
        // example, a cart whose initialCadenceId matches a loaded option opens on RECURRING.
        return AsyncModel.Success(
            SetScheduleScreenState(
                recurringDiscounts = recurringDiscounts,
                firstDeliveryHeader = buildFirstDeliveryHeader(
                    isExpanded = isFirstDeliveryExpanded,
                    selectedTimeSlot = recurringSelectedTimeSlot,
                ),
                selectedScheduleTypeTab = userSelections.selectedScheduleTypeTab ?: mapToScheduleTypeState(selectedCadence?.id),
                oneTimeScreenState = OneTimeScreenState(
                    days = scheduleOrderDays.toImmutableList(),
                    selectedDay = userSelections.oneTimeSelectedDay ?: selectedDay,
                    selectedTimeSlot = userSelections.oneTimeSelectedTimeSlot ?: selectedTimeSlot,
                ),
                recurringScreenState = RecurringScreenState(
                    days = scheduleOrderDaysNextSevenDays.toImmutableList(),
                    selectedDay = recurringSelectedDay,
                    selectedTimeSlot = recurringSelectedTimeSlot,
                    isFirstDeliveryExpanded = isFirstDeliveryExpanded,
                    cadenceOptions = cadenceOptions.toImmutableList(),
                    selectedCadenceOption = selectedCadence,
                    isCadenceSelected =
                    selectedCadence != null,
                ),
            ),
        )
    }

    /**
     * A null cadence list gives an empty result. Each option gets a subtitle only when a Later
     * slot is selected: DAY cadences show just the time window, and other units show a
     * day-and-time string built from the same start and end.
     */
    private fun buildCadenceOptions(
        cadences: List<RecurringCadence>?,
        selectedLater: ScheduleOrderTimeSlot.Timeslot.Later?,
    ): List<CadenceOption> {
        return cadences.orEmpty().map { cadence ->
            val subtitle = selectedLater?.let { later ->
                if (cadence.unit == RecurringCadence.CadenceUnit.DAY) {
                    scheduleOrderUtils.formatTimeWindow(
                        startTime = later.startTime,
                        endTime = later.endTime,
                    )
                } else {
                    scheduleOrderUtils.formatCadenceToDayAndTimeSlotString(
                        startTime = later.startTime,
                        endTime = later.endTime,
                    )
                }
            }
            CadenceOption(
                id = cadence.id,
                display = cadence.display,
                dayAndTimeSlot = subtitle,
            )
        }
    }

    /**
     * Without a cart match, this falls back to the first day and its first slot, so the list and
     * that day's slots must not be empty, or first() throws.
     */
    private fun getDayAndTimeSlotFromCart(
        scheduleOrderDays: List<ScheduleOrderDay>,
        persistedScheduledTime: ScheduledTime?
    ): Pair<ScheduleOrderDay, ScheduleOrderTimeSlot> {
        val match = findCartMatchOrNull(scheduleOrderDays, persistedScheduledTime)
        if (match != null) {
            return match
        }
        val day = scheduleOrderDays.first()
        return day to day.timeSlots.first()
    }

    /**
     * The generic "select date" title is shown while the section is expanded or no slot is chosen.
     * Otherwise the title is the slot's day, taken from the current instant for Now slots, with
     * the eta or time text as the description.
     */
    private fun buildFirstDeliveryHeader(
        isExpanded: Boolean,
        selectedTimeSlot: ScheduleOrderTimeSlot?,
    ): FirstDeliveryHeader {
        if (isExpanded || selectedTimeSlot == null) {
            return FirstDeliveryHeader(
                title = stringModel(R.string.recurring_orders_select_date),
                description = null,
            )
        }

        return when (val timeslot = selectedTimeSlot.timeslot) {
            is ScheduleOrderTimeSlot.Timeslot.Now -> FirstDeliveryHeader(
                title = stringModel(scheduleOrderUtils.formatToFullDayDisplayString(Instant.now())),
                description = stringModel(timeslot.eta),
            )
            is ScheduleOrderTimeSlot.Timeslot.Later -> FirstDeliveryHeader(
                title = stringModel(scheduleOrderUtils.formatToFullDayDisplayString(timeslot.startTime)),
                description = stringModel(timeslot.timeDisplay),
            )
        }
    }

    /**
     * Any non-null cadence id, even one that matches no option, maps to the recurring tab.
     */
    private fun mapToScheduleTypeState(cadenceId: String?): ScheduleTypeTab {
        return when (cadenceId) {
            null -> ScheduleTypeTab.ONE_TIME
            else -> ScheduleTypeTab.RECURRING
        }
    }
}
