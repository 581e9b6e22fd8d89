/*
 * Drives a screen for editing a recurring order's schedule. It loads the order, the merchant's
 * delivery days and the available cadences, merges them with the user's pending choices into one
 * UI state, and sends updates or per-instance actions through use cases. The delivery-day load
 * waits on the order, because it needs the order's merchant id. Actions that need confirmation go
 * through a queue of dialogs, only the head of which is shown, and the dialog's primary button
 * starts the request. While a request runs, the published state is forced to Loading; success ends
 * with a back-navigation event, failure with a dialog.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoader
import com.brivodor.delivery.shared.tools.async.model.loader.AsyncLoaderConfig
import com.brivodor.delivery.shared.tools.async.model.loader.asyncLoader
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.store.MutableStoreLoader
import com.brivodor.delivery.shared.tools.store.asyncStoreLoader
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.recurring.orders.data.api.RecurringInstanceLockedException
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.DropoffWindow
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringOrder
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.OrderNowRecurringInstanceUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase
import com.nortavo.neighborfavor.features.recurring.orders.domain.api.EditScheduleDestination
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.CadenceOption
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.FirstDeliveryHeader
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderMapper
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * Keeps no screen state of its own beyond the flows below. Every screen state is rebuilt from
 * loaded data plus user selections on each emission, so defaults come back whenever a selection is
 * null.
 */
class EditScheduleViewModel(
    stateHandle: SavedStateHandle,
    private val getRecurringOrder: GetRecurringOrderUseCase,
    private val getScheduleTimes: GetScheduleTimesUseCase,
    private val getCadenceOptions: GetCadenceOptionsUseCase,
    private val updateRecurringOrder: UpdateRecurringOrderUseCase,
    private val orderNowInstance: OrderNowRecurringInstanceUseCase,
    private val skipInstance: SkipRecurringInstanceUseCase,
    private val scheduleOrderMapper: ScheduleOrderMapper,
    private val scheduleOrderUtils: ScheduleOrderUtils,
) : ViewModel() {

    /**
     * Read once from the navigation arguments; every load, update and instance action below
     * targets this id.
     */
    private val recurringOrderId = stateHandle.toRoute<EditScheduleDestination>().recurringOrderId

    /**
     * Built only once all three loads have data, so buildScreenState never sees a partial set.
     */
    internal data class LoadedData(
        val order: RecurringOrder,
        val deliveryDays: DeliveryDays,
        val cadences: List<RecurringCadence>,
    )

    /**
     * getOrThrow turns a failed Result from the use case into an exception thrown inside the
     * loader block.
     */
    private val recurringOrderLoader: AsyncLoader<RecurringOrder> = asyncLoader(
        scope = viewModelScope,
    ) { getRecurringOrder(recurringOrderId).getOrThrow() }

    /**
     * Loads only after the order has loaded: the trigger maps each loaded order to a query on its
     * merchant id, and distinctUntilChanged skips a new load when the merchant is unchanged. The
     * block waits for the first Data or Error response from the store, skipping any other response
     * kinds, and passes it to requireData.
     */
    private val deliveryDaysLoader: AsyncLoader<DeliveryDays> = asyncLoader(
        scope = viewModelScope,
        loadTrigger = recurringOrderLoader.stream()
            .mapNotNull { model -> model.getOrNull() }
            .map { order -> ScheduleQuery(order.merchant.id) }
            .distinctUntilChanged(),
    ) { query ->
        getScheduleTimes(StoreReadRequest.cached(query, refresh = false))
            .first { it is StoreReadResponse.Data || it is StoreReadResponse.Error }
            .requireData()
    }

    /**
     * Cadence options come from a store with a cached read and no forced refresh;
     * SharingStarted.Lazily is passed in its config.
     */
    private val cadenceOptionsLoader: MutableStoreLoader<Unit, List<RecurringCadence>> = asyncStoreLoader(
        scope = viewModelScope,
        config = AsyncLoaderConfig(started = SharingStarted.Lazily),
    ) { getCadenceOptions(StoreReadRequest.cached(Unit, refresh = false)) }

    /**
     * A null field means the user has not chosen yet; buildScreenState then falls back to the
     * value derived from the order.
     */
    private data class UserSelections(
        val selectedDay: ScheduleOrderDay? = null,
        val selectedTimeSlot: ScheduleOrderTimeSlot? = null,
        val selectedCadence: CadenceOption? = null,
        val isNextDeliveryExpanded: Boolean = false,
    )

    private val _userSelections = MutableStateFlow(UserSelections())
    /**
     * Set true when an update or instance action starts. Only a failure resets it; on success or a
     * no-change exit it stays true while the screen navigates away.
     */
    private val _requestInFlight = MutableStateFlow(false)
    /**
     * First-in, first-out queue: showDialog appends, onDialogDismiss drops the head, and uiState
     * exposes only the first entry. A dialog raised while another is open waits its turn.
     */
    private val _dialogQueue = MutableStateFlow<List<DialogState>>(emptyList())

    /**
     * The buffered channel holds navigation events sent before the UI collects, and the sender
     * only suspends once the buffer is full. receiveAsFlow hands each event to a single collector.
     */
    private val _navEvents = Channel<EditScheduleNavEvent>(Channel.BUFFERED)
    val navEvents: Flow<EditScheduleNavEvent> = _navEvents.receiveAsFlow()

    // merges the three loaders into a single model; an error in any of them wins
    private val dataModel: Flow<AsyncModel<LoadedData>> = combine(
        recurringOrderLoader.stream(),
        deliveryDaysLoader.stream(),
        cadenceOptionsLoader.stream(),
    ) { order, deliveryDays, cadences ->
        val models = listOf(order, deliveryDays, cadences)
        /**
         * Each getOrNull that yields null leaves the run block early with null. Data is therefore
         * non-null only when all three models carry data, which a Loading or Error model may still
         * do from an earlier load.
         */
        val data = run {
            LoadedData(
                order = order.getOrNull() ?: return@run null,
                deliveryDays = deliveryDays.getOrNull() ?: return@run null,
                cadences = cadences.getOrNull() ?: return@run null,
            )
        }
        /**
         * Models are scanned in the order order, delivery days, cadences, so when two fail, the
         * order's cause is reported.
         */
        val error = models.firstNotNullOfOrNull { it as? AsyncModel.Error<*> }
        when {
            error != null -> AsyncModel.Error(data, error.cause)
            // Success needs complete data and every model in Success. Example: order Success, days
            // Success and cadences Loading with cached data falls through to Loading(data), not
            // Success.
            data != null && models.all { it is AsyncModel.Success<*> } -> AsyncModel.Success(data)
            // Idle only when no loader has started. Any other mix, such as Idle with Success,
            // becomes Loading with whatever data exists.
            models.all { it == AsyncModel.Idle } -> AsyncModel.Idle
            else -> AsyncModel.Loading(data)
        }
    }

    /**
     * Each branch keeps the kind of the incoming model and only turns LoadedData into screen
     * state, so loading and error states can still carry earlier content.
     */
    internal val uiState: StateFlow<AsyncModel<EditScheduleScreenState>> = with(FlowX) {
        // Starts as Idle and is recomputed whenever the data, any selection, the in-flight flag or
        // the dialog queue changes. The queue is reduced to its head first.
        combine(
            dataModel,
            _userSelections,
            _requestInFlight,
            _dialogQueue.map { queue -> queue.firstOrNull() },
        ) { model, userSelections, requestInFlight, dialogState ->
            val newModel = when (model) {
                AsyncModel.Idle -> AsyncModel.Idle

                is AsyncModel.Loading -> AsyncModel.Loading(
                    data = model.data?.let { (order, deliveryDays, cadences) ->
                        buildScreenState(order, deliveryDays, cadences, userSelections, dialogState)
                    }
                )

                is AsyncModel.Success -> with(model.data) {
                    AsyncModel.Success(
                        buildScreenState(order, deliveryDays, cadences, userSelections, dialogState)
                    )
                }

                is AsyncModel.Error -> AsyncModel.Error(
                    data = model.data?.let { (order, deliveryDays, cadences) ->
                        buildScreenState(order, deliveryDays, cadences, userSelections, dialogState)
                    },
                    cause = model.cause,
                )
            }
            // A running request overrides every state with Loading but keeps the built screen
            // state, so the content stays available under the loading state.
            if (requestInFlight) AsyncModel.Loading(newModel.getOrNull()) else newModel
        }.stateIn(
            scope = viewModelScope,
            initialValue = AsyncModel.Idle,
        )
    }

    /**
     * The three reloads run one after another in a single coroutine. Reloading the order only
     * re-triggers the delivery-day loader when the merchant id changes, so the explicit
     * delivery-day reload covers the unchanged case.
     */
    fun reload() {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                recurringOrderLoader.reload()
                deliveryDaysLoader.reload()
                cadenceOptionsLoader.reload()
            }
        }
    }

    /**
     * Day and time slot are stored separately, so picking a new day does not clear a slot chosen
     * earlier.
     */
    fun onDaySelected(day: ScheduleOrderDay) {
        _userSelections.update { state -> state.copy(selectedDay = day) }
    }

    fun onTimeSlotSelected(timeSlot: ScheduleOrderTimeSlot) {
        _userSelections.update { state -> state.copy(selectedTimeSlot = timeSlot) }
    }

    fun onCadenceSelected(cadenceOption: CadenceOption) {
        _userSelections.update { state -> state.copy(selectedCadence = cadenceOption) }
    }

    /**
     * The flag switches the header between a fixed select prompt and a summary of the chosen
     * delivery.
     */
    fun onNextDeliveryExpandedToggle() {
        _userSelections.update { state -> state.copy(isNextDeliveryExpanded = !state.isNextDeliveryExpanded) }
    }

    /**
     * Nothing is saved here; the payload rides in the dialog type, and saving starts from
     * onDialogPrimary.
     */
    fun onConfirmClick(payload: OnConfirmPayload) {
        showDialog(
            DialogState(
                type = DialogState.Type.ConfirmEdit(payload),
                title = stringModel(R.string.recurring_orders_edit_schedule_confirm_dialog_title),
                body = stringModel(R.string.recurring_orders_edit_schedule_confirm_dialog_body),
                primaryCta = stringModel(R.string.recurring_orders_edit_schedule_confirm),
                secondaryCta = stringModel(R.string.recurring_orders_edit_schedule_dialog_dismiss),
            )
        )
    }

    /**
     * The in-flight flag is set before diffing, so the screen shows Loading at once. With no
     * changes it navigates back with refresh false; a saved update navigates back with refresh
     * true.
     */
    fun onConfirm(payload: OnConfirmPayload) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                _requestInFlight.update { true }
                val schedule = buildScheduleUpdate(payload)

                // update recurring order with selected values
                if (schedule == null) {
                    // no changes were made by user; exit screen
                    _navEvents.send(EditScheduleNavEvent.NavigateBack(refresh = false))
                    return@launch
                }

                // Only the fields that differ from the applied values are sent, as
                // buildScheduleUpdate decides.
                updateRecurringOrder(
                    id = recurringOrderId,
                    update = schedule,
                ).onSuccess {
                    _navEvents.send(EditScheduleNavEvent.NavigateBack(refresh = true))
                }.onFailure { cause ->
                    Madera.e(
                        tag = "EditScheduleViewModel",
                        message = "failed to apply recurring schedule updates",
                        throwable = cause,
                    )
                    // Cleared before the error dialog is queued, so the form is usable again once
                    // the dialog is dismissed.
                    _requestInFlight.update { false }
                    showErrorDialog()
                }
            }
        }
    }

    /**
     * Queues a dialog whose primary button runs order-now for this instance through
     * runInstanceAction.
     */
    fun onGetItNowClick(instanceId: String) {
        showDialog(
            DialogState(
                type = DialogState.Type.GetItNow(instanceId),
                title = stringModel(R.string.recurring_orders_edit_schedule_get_now_dialog_title),
                body = stringModel(R.string.recurring_orders_edit_schedule_get_now_dialog_body),
                primaryCta = stringModel(R.string.recurring_orders_edit_schedule_get_now_dialog_primary),
                secondaryCta = stringModel(R.string.recurring_orders_edit_schedule_dialog_dismiss),
            )
        )
    }

    /**
     * Queues a dialog whose primary button skips this one instance through runInstanceAction.
     */
    fun onSkipOnceClick(instanceId: String) {
        showDialog(
            DialogState(
                type = DialogState.Type.SkipOnce(instanceId),
                title = stringModel(R.string.recurring_orders_edit_schedule_skip_dialog_title),
                body = stringModel(R.string.recurring_orders_edit_schedule_skip_dialog_body),
                primaryCta = stringModel(R.string.recurring_orders_edit_schedule_skip_dialog_primary),
                secondaryCta = stringModel(R.string.recurring_orders_edit_schedule_dialog_dismiss),
            )
        )
    }

    /**
     * Removes only the head of the queue; on an empty queue, drop(1) yields an empty list again.
     */
    fun onDialogDismiss() {
        _dialogQueue.update { state -> state.drop(1) }
    }

    /**
     * The current dialog is dismissed before acting, so an error or locked dialog raised by the
     * action is queued after the removal and is not dropped with it.
     */
    fun onDialogPrimary(type: DialogState.Type) {
        onDialogDismiss()
        when (type) {
            is DialogState.Type.ConfirmEdit -> {
                onConfirm(type.payload)
            }

            is DialogState.Type.GetItNow -> {
                runInstanceAction { orderNowInstance(recurringOrderId, type.instanceId) }
            }

            is DialogState.Type.SkipOnce -> {
                runInstanceAction { skipInstance(recurringOrderId, type.instanceId) }
            }

            // After the locked dialog, the primary button leaves the screen and asks the previous
            // screen to refresh.
            DialogState.Type.Locked -> {
                with(CoroutineScopeX) {
                    viewModelScope.launch {
                        _navEvents.send(EditScheduleNavEvent.NavigateBack(refresh = true))
                    }
                }
            }

            DialogState.Type.Error -> {
                /* no-op, dismissed */
            }
        }
    }

    /**
     * Shared by order-now and skip. It sets the in-flight flag and navigates back with refresh on
     * success; on failure it logs, clears the flag and picks a dialog by exception type.
     */
    private fun runInstanceAction(
        action: suspend () -> Result<*>,
    ) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                _requestInFlight.update { true }
                action().onSuccess {
                    _navEvents.send(EditScheduleNavEvent.NavigateBack(refresh = true))
                }.onFailure { cause ->
                    Madera.e(
                        tag = "EditScheduleViewModel",
                        message = "recurring instance action failed",
                        throwable = cause,
                    )
                    _requestInFlight.update { false }
                    // RecurringInstanceLockedException gets the locked dialog, whose primary
                    // button navigates back; any other failure gets the error dialog, which only
                    // dismisses.
                    if (cause is RecurringInstanceLockedException) {
                        showLockedDialog()
                    } else {
                        showErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * Runs on every uiState emission. Defaults are derived fresh from the order and schedule each
     * time, and a user choice takes precedence only when set.
     */
    private fun buildScreenState(
        order: RecurringOrder,
        deliveryDays: DeliveryDays,
        cadences: List<RecurringCadence>,
        userSelections: UserSelections,
        dialogState: DialogState?,
    ): EditScheduleScreenState {
        val recurringOrderInstanceId = order.currentInstance.instanceId
        val recurringOrderDays = buildRecurringDays(deliveryDays)
        // first is the default day; second is the default slot, or null.
        val recurringDefaultSelections = resolveDefaultSelection(recurringOrderDays, order)

        // Handle next delivery state
        val selectedDay = userSelections.selectedDay ?: recurringDefaultSelections.first
        val selectedTime = userSelections.selectedTimeSlot ?: recurringDefaultSelections.second
        // Only a Later slot has start and end times. Without one, no window goes into the payload
        // and the cadence options get no time text.
        val selectedLater = selectedTime?.timeslot as? ScheduleOrderTimeSlot.Timeslot.Later
        val nextDeliveryState = NextDeliveryState(
            days = recurringOrderDays.toImmutableList(),
            selectedDay = selectedDay,
            selectedTimeSlot = selectedTime,
            header = buildHeader(
                isExpanded = userSelections.isNextDeliveryExpanded,
                selectedDay = selectedDay,
                selectedLater = selectedLater,
            ),
            isExpanded = userSelections.isNextDeliveryExpanded,
        )

        // Handle cadence options
        val cadenceOptions = buildCadenceOptions(cadences, selectedLater)
        // The user's cadence choice wins. Otherwise the option whose id matches the order's
        // current cadence is used, or null with a warning when none matches.
        val selectedCadence = userSelections.selectedCadence
            ?: cadenceOptions.firstOrNull { it.id == order.cadence.id }
                .also {
                    if (it == null) {
                        Madera.w(
                            tag = "EditScheduleViewModel",
                            message = "order cadence id found no matches in cadence options",
                        )
                    }
                }

        // Carries both selected and applied values, so buildScheduleUpdate can find the
        // differences without the loaded order.
        val onConfirmPayload = OnConfirmPayload(
            selectedCadenceId = selectedCadence?.id,
            selectedWindow = selectedLater?.let {
                // Builds the same window type as appliedDropoffWindow, so equality shows when the
                // slot is unchanged.
                DropoffWindow(startTime = it.startTime, endTime = it.endTime)
            },
            appliedCadenceId = order.cadence.id,
            appliedDropoffWindow = order.currentInstance.dropoffWindow,
        )

        return EditScheduleScreenState(
            instanceId = recurringOrderInstanceId,
            nextDelivery = nextDeliveryState,
            cadenceOptions = cadenceOptions.toImmutableList(),
            selectedCadence = selectedCadence,
            onConfirmPayload = onConfirmPayload,
            dialogState = dialogState,
        )
    }

    // map current recurring order delivery time to a day/time slot that exists in the schedule
    private fun resolveDefaultSelection(
        days: List<ScheduleOrderDay>,
        order: RecurringOrder,
    ): Pair<ScheduleOrderDay, ScheduleOrderTimeSlot?> {
        // Matching compares start times only; end times are not checked.
        val orderWindow = order.currentInstance.dropoffWindow
        // Days and slots are scanned in list order, so the first day with a matching slot wins
        // even if a later day also matches.
        days.forEach { day ->
            val matchingSlot = day.timeSlots.firstOrNull { subject ->
                val later = subject.timeslot as? ScheduleOrderTimeSlot.Timeslot.Later
                later?.startTime == orderWindow.startTime
            }
            if (null != matchingSlot) return day to matchingSlot
        }
        // days.first() throws NoSuchElementException when the schedule has no days. The fallback
        // slot is null when the first day has no slots left after Now slots are removed.
        val fallbackDate = days.first()
        return fallbackDate to fallbackDate.timeSlots.firstOrNull()
    }

    private fun showLockedDialog() {
        showDialog(
            DialogState(
                type = DialogState.Type.Locked,
                title = stringModel(R.string.recurring_orders_edit_schedule_locked_dialog_title),
                body = stringModel(R.string.recurring_orders_edit_schedule_locked_dialog_body),
                primaryCta = stringModel(R.string.error_dialog_ok),
            )
        )
    }

    /**
     * Has no secondary button, and its primary type, Error, does nothing beyond the dismissal.
     */
    private fun showErrorDialog() {
        showDialog(
            DialogState(
                type = DialogState.Type.Error,
                title = stringModel(R.string.recurring_orders_edit_schedule_error_title),
                body = stringModel(R.string.recurring_orders_edit_schedule_error_dialog_body),
                primaryCta = stringModel(R.string.recurring_orders_edit_schedule_error_dialog_cta),
            )
        )
    }

    private fun showDialog(dialogState: DialogState) {
        _dialogQueue.update { state -> state + dialogState }
    }

    /**
     * Returns null when neither value changed; otherwise it sets only the fields that differ.
     * Example: selected cadence "c2", applied "c1", and a window equal to the applied one gives
     * Schedule(cadenceId = "c2", dropoffWindow = null). A null selection counts as unchanged.
     */
    private fun buildScheduleUpdate(payload: OnConfirmPayload): UpdateRecurringOrderUseCase.Update.Schedule? {
        // && binds tighter than ||, so each clause checks one field: chosen and different from the
        // applied value.
        return payload.takeIf {
            // only send fields that changed
            it.selectedCadenceId != null && it.selectedCadenceId != it.appliedCadenceId ||
                it.selectedWindow != null && it.selectedWindow != it.appliedDropoffWindow
        }?.let { config ->
            UpdateRecurringOrderUseCase.Update.Schedule(
                cadenceId = config.selectedCadenceId
                    ?.takeIf { it != config.appliedCadenceId },
                dropoffWindow = config.selectedWindow
                    ?.takeIf { it != config.appliedDropoffWindow },
            )
        }
    }

    private fun buildRecurringDays(
        deliveryDays: DeliveryDays,
    ): List<ScheduleOrderDay> {
        // Maps the raw delivery days with the shared mapper, then removes every Now slot from each
        // day. A day left with no slots is still kept in the list.
        return scheduleOrderMapper("", deliveryDays, false)
            .map { day ->
                val laterSlots = day.timeSlots.filter {
                    it.timeslot !is ScheduleOrderTimeSlot.Timeslot.Now
                }.toList()
                return@map day.copy(timeSlots = laterSlots)
            }
    }

    private fun buildCadenceOptions(
        cadences: List<RecurringCadence>,
        laterTime: ScheduleOrderTimeSlot.Timeslot.Later?,
    ): List<CadenceOption> {
        // One option per cadence, in input order, and dayAndTimeSlot is null for all when no Later
        // slot is chosen. Day-unit cadences show only the time window; other units get the
        // day-and-time string built from the same start and end.
        return cadences.map { cadence ->
            CadenceOption(
                id = cadence.id,
                display = cadence.display,
                dayAndTimeSlot = laterTime?.let {
                    when (cadence.unit) {
                        RecurringCadence.CadenceUnit.DAY ->
                            scheduleOrderUtils.formatTimeWindow(
                                startTime = laterTime.startTime,
                                endTime = laterTime.endTime,
                            )

                        else -> scheduleOrderUtils.formatCadenceToDayAndTimeSlotString(
                            startTime = laterTime.startTime,
                            endTime = laterTime.endTime,
                        )
                    }
                },
            )
        }
    }

    /**
     * Expanded, the header shows a fixed prompt with no description. Collapsed, it shows the
     * chosen Later slot's formatted start date and its time display; with no Later slot, it shows
     * the day's display text and no description.
     */
    private fun buildHeader(
        isExpanded: Boolean,
        selectedDay: ScheduleOrderDay,
        selectedLater: ScheduleOrderTimeSlot.Timeslot.Later?,
    ): FirstDeliveryHeader {
        return if (isExpanded) {
            FirstDeliveryHeader(
                title = stringModel(R.string.recurring_orders_edit_schedule_select_date_time),
                description = null,
            )
        } else {
            FirstDeliveryHeader(
                title = selectedLater?.let { later ->
                    stringModel(scheduleOrderUtils.formatToFullDayWithShortMonth(later.startTime))
                } ?: stringModel(selectedDay.dayToDisplay),
                description = selectedLater?.timeDisplay?.let { stringModel(it) },
            )
        }
    }
}
