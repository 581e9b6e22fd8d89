/*
 * Drives a favor cancelation screen. fetchData loads the cancelation options, and also an order
 * summary when a charge applies, then publishes them as screen state. The chosen reason, the
 * comment and the loaded response sit in replay-one shared flows. onSubmitClicked combines them to
 * validate the input and run the cancel request. Outcomes go to two places: one-off effects
 * through a channel, and lasting status through two state flows. Submit and back handling wait
 * until a cancelation response has been loaded.
 */
package com.nortavo.neighborfavor.ui.favor.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.analytics.platforms.segment.services.FavorCancellationSegmentService
import com.nortavo.neighborfavor.bl.favors.FavorManager
import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationDeleteRequestBody
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationResponse
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewError
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewIdle
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewLoading
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewStateError
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewStateSuccess
import com.nortavo.neighborfavor.ui.favor.cancel.model.CancelViewSuccess
import com.nortavo.neighborfavor.ui.favor.cancel.model.FavorCancelationCancelViewState
import com.nortavo.neighborfavor.ui.favor.cancel.model.FavorCancelationViewEffect
import com.nortavo.neighborfavor.ui.favor.cancel.model.FavorCancelationViewState
import com.nortavo.neighborfavor.ui.favor.cancel.model.LogAnalyticsEvent
import com.nortavo.neighborfavor.ui.favor.cancel.model.OnCancelationCommentUpdated
import com.nortavo.neighborfavor.ui.favor.cancel.model.OnCancelationReasonChosen
import com.nortavo.neighborfavor.ui.favor.cancel.model.ShowNoCommentModal
import com.nortavo.neighborfavor.ui.favor.cancel.model.ShowNoReasonModal
import com.nortavo.neighborfavor.ui.favor.cancel.model.ViewError
import com.nortavo.neighborfavor.ui.favor.cancel.model.ViewLoading
import com.nortavo.neighborfavor.ui.favor.cancel.model.ViewSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take

class FavorCancelationViewModel(
    private val stateHandle: SavedStateHandle,
    private val favorCancelationRepository: FavorCancelationRepository,
    private val favorRepository: FavorRepository,
    private val favorManager: FavorManager,
    private val warningUtil: WarningUtil,
    private val dispatcher: CoroutineDispatcher,
    private val favorCancelationService: FavorCancellationSegmentService,
    private val recentFavorsRepository: RecentFavorsRepository,
) : ViewModel() {
    /**
     * Starts as ViewLoading, so the screen shows loading until fetchData emits ViewSuccess or
     * ViewError.
     */
    private val _viewState =
        MutableStateFlow<FavorCancelationViewState>(ViewLoading)
    val viewState: StateFlow<FavorCancelationViewState> = _viewState

    /**
     * Created with no capacity argument, so the channel is a rendezvous channel. Each send
     * suspends until the view's collector takes the effect, and each effect reaches only one
     * collector.
     */
    private val _viewEffect = Channel<FavorCancelationViewEffect>()
    val viewEffect: Flow<FavorCancelationViewEffect> = _viewEffect.receiveAsFlow()

    /**
     * Tracks only the cancel request (idle, loading, success, error), separately from the screen
     * content in viewState.
     */
    private val _cancelViewState =
        MutableStateFlow<FavorCancelationCancelViewState>(CancelViewIdle)
    val cancelViewState: StateFlow<FavorCancelationCancelViewState> = _cancelViewState

    // Cancelation related state
    private val reasonId = MutableSharedFlow<String?>(1)
    /**
     * Each of these flows replays its latest value to new collectors. That is what lets the
     * combine in onSubmitClicked read the current selection at the moment of the click.
     */
    private val comment = MutableSharedFlow<String?>(1)
    /**
     * Receives a value only after fetchData has every piece it needs. Until then, submit and back
     * handling stay suspended.
     */
    private val favorCancelation = MutableSharedFlow<FavorCancelationResponse>(1)

    /**
     * Seeding reasonId and comment with null lets the combine emit even if the user never touched
     * them. Reading the saved favor id brings the data back after the state handle is restored.
     */
    init {
        viewModelScope.launch {
            reasonId.emit(null)
            comment.emit(null)
            stateHandle.get<String>("saved_state_handle_favor_id")?.let { favorId ->
                fetchData(favorId)
            }
        }
    }

    /**
     * Called when user selects reason.
     */
    fun onCancelationReasonChosen(
        event: OnCancelationReasonChosen
    ) {
        // A later emit replaces the replayed value, so only the last chosen reason counts at
        // submit.
        viewModelScope.launch { reasonId.emit(event.reasonId) }
    }

    /**
     * Called when user modifies comment input field.
     */
    fun onCommentChanged(
        event: OnCancelationCommentUpdated
    ) {
        // Null and empty comments are both treated as missing by the comment check in
        // onSubmitClicked.
        viewModelScope.launch { comment.emit(event.comment) }
    }

    /**
     * Called when user submits cancelation. Proceeds to cancel favor.
     */
    @Suppress("TooGenericExceptionCaught")
    fun onSubmitClicked(favorId: String, favorStage: String) {
        // Runs on the injected dispatcher. If no cancelation response has been emitted yet, the
        // coroutine waits there before doing anything.
        viewModelScope.launch(dispatcher) {
            // combine emits only once all three flows have a value. take(1) then keeps a single
            // snapshot per click.
            combine(reasonId, comment, favorCancelation) { reasonId, comment, favorCancelation ->
                Triple(reasonId, comment, favorCancelation)
            }.take(1).flatMapConcat {
                // A null or unknown reasonId matches no entry, which leads to the no-reason modal.
                val reason = it.third.reasons.firstOrNull { rsn -> rsn.id == it.first }
                if (reason == null) {
                    // Validation failures send a modal effect, start no request and leave
                    // cancelViewState unchanged.
                    _viewEffect.send(ShowNoReasonModal)
                } else if (reason.doesRequireComments &&
                    (it.second.isNullOrEmpty())
                ) {
                    // isNullOrEmpty treats a whitespace-only comment as present, so it passes this
                    // check.
                    _viewEffect.send(ShowNoCommentModal)
                } else {
                    // Both analytics calls run before the request is sent, so they fire whether
                    // the request later succeeds or fails.
                    sendOnSubmitAnalyticsEvent(
                        favorId,
                        favorStage,
                        it.third.shouldHaveCancelationCharge,
                        it.third.cancelationCharge.amount
                    )
                    // Reports the full reason object, the raw comment and the whole response to
                    // the segment service.
                    favorCancelationService.trackSegmentFavorCancelation(
                        favorId,
                        reason,
                        it.second,
                        it.third
                    )
                    // Set before the request so the view can show progress. The onEach or catch
                    // below replaces it with success or error.
                    _cancelViewState.value = CancelViewLoading
                    // The charge sent in the delete body is the one from the loaded response. The
                    // reason id string is converted to an Int for the call.
                    return@flatMapConcat favorManager.cancelFavorWithReason(
                        favorId,
                        reason.reason,
                        it.second,
                        reason.id.toInt(),
                        FavorCancelationDeleteRequestBody(
                            charge = it.third.cancelationCharge
                        )
                    ).asFlow().onEach {
                        // On successful cancelation, expire the recent favors cache and notify the view.
                        recentFavorsRepository.expireCache()
                        // Sending this effect suspends until the view receives it. The success
                        // state is set only after that.
                        _viewEffect.send(CancelViewSuccess)
                        _cancelViewState.value = CancelViewStateSuccess
                    }.catch { error ->
                        _viewEffect.send(CancelViewError(getErrorMessage(error)))
                        // The error is caught inside this inner flow, so the outer collect
                        // completes normally instead of failing.
                        _cancelViewState.value = CancelViewStateError
                    }
                }
                // Reached only from the two modal branches, because the cancel branch returns its
                // own flow. It gives flatMapConcat a flow that completes with one value.
                flowOf(Unit)
            }.collect { }
        }
    }

    /**
     * Fetches info for cancelation screen.
     * @param favorId Favor id triggering cancelation.
     */
    fun fetchData(favorId: String) {
        // Saving the id lets init fetch again for the same favor after the state handle is
        // restored.
        stateHandle["saved_state_handle_favor_id"] = favorId
        // Each call starts a new coroutine and shows loading first. Calls made in quick succession
        // are not cancelled, so either one may emit last.
        viewModelScope.launch(dispatcher) {
            _viewState.emit(ViewLoading)
            // On failure, getCancelationResponse has already emitted ViewError, so this path just
            // stops.
            val res = getCancelationResponse(favorId) ?: return@launch
            // With no charge, the order summary is skipped and ViewSuccess carries null in its
            // place.
            if (!res.shouldHaveCancelationCharge) {
                favorCancelation.emit(res)
                _viewState.emit(
                    ViewSuccess(
                        res.body,
                        res.actionButtonTitle,
                        res.reasons,
                        null,
                    )
                )
                // The early return keeps the charge path below from running for free cancelations.
                return@launch
            }
            // If the summary fails, favorCancelation is never emitted, so a later submit or back
            // press keeps waiting.
            val orderSummary = getOrderSummary(favorId) ?: return@launch
            // The response is published only once the summary has arrived, so submit sees complete
            // data.
            favorCancelation.emit(res)
            _viewState.emit(
                ViewSuccess(
                    res.body,
                    res.actionButtonTitle,
                    res.reasons,
                    orderSummary,
                )
            )
        }
    }

    /**
     * Clears user reason selection.
     */
    fun clearReason() {
        // Resetting to null makes a later submit show the no-reason modal until a new reason is
        // chosen.
        viewModelScope.launch {
            reasonId.emit(null)
        }
    }

    /**
     * Called when user presses back button.
     * Will send analytics event
     * @param favorId Favor id triggering cancelation.
     * @param favorStage The current favor stage
     */
    fun onBackPressed(
        favorId: String,
        favorStage: String
    ) {
        // favorCancelation replays its latest response, so take(1) gets it right away once data
        // exists and otherwise waits for it.
        viewModelScope.launch {
            favorCancelation.take(1).collect { res ->
                sendOnBackPressedAnalyticsEvent(
                    favorId,
                    favorStage,
                    res.shouldHaveCancelationCharge,
                    res.cancelationCharge.amount
                )
            }
        }
    }

    /**
     * Sends the analytics event as a view effect rather than logging it here.
     */
    private suspend fun sendOnSubmitAnalyticsEvent(
        favorId: String,
        favorStage: String,
        shouldHaveCancelationCharge: Boolean,
        chargeAmount: Double,
    ) {
        // Picks the event name by whether a charge applies.
        val eventName = if (shouldHaveCancelationCharge) {
            "cancel_button_charge__press"
        } else {
            "cancel_button_free__press"
        }
        // Example: with a charge of 4.5, the event is cancel_button_charge__press with amount 4.5.
        // With no charge, it is cancel_button_free__press with amount null, whatever
        // cancelationCharge holds.
        val amount = if (shouldHaveCancelationCharge) {
            chargeAmount
        } else {
            null
        }
        _viewEffect.send(
            LogAnalyticsEvent(
                eventId = eventName,
                favorId = favorId,
                favorStage = favorStage,
                chargeAmount = amount,
            )
        )
    }

    /**
     * Turns a DataResult into a nullable response and reports errors to the screen itself, so
     * callers only check for null.
     */
    private suspend fun getCancelationResponse(
        favorId: String
    ): FavorCancelationResponse? {
        return when (
            val res = favorCancelationRepository.getFavorCancelation(favorId)
        ) {
            is DataResult.Success -> res.data
            is DataResult.Error -> {
                _viewState.emit(ViewError(res.exception))
                null
            }
        }
    }

    /**
     * Asks for the summary in the cancelation charging context and handles errors the same way as
     * getCancelationResponse.
     */
    private suspend fun getOrderSummary(
        favorId: String
    ): OrderSummary? {
        return when (
            val res = favorRepository.getFavorOrderSummary(
                favorId,
                OrderSummaryContext.CANCELLATION_CHARGING_SUMMARY
            )
        ) {
            is DataResult.Success -> res.data
            is DataResult.Error -> {
                _viewState.emit(ViewError(res.exception))
                null
            }
        }
    }

    /**
     * Same naming and amount rules as sendOnSubmitAnalyticsEvent, but with the back_button event
     * names.
     */
    private suspend fun sendOnBackPressedAnalyticsEvent(
        favorId: String,
        favorStage: String,
        shouldHaveCancelationCharge: Boolean,
        chargeAmount: Double,
    ) {
        val eventName = if (shouldHaveCancelationCharge) {
            "back_button_charge__press"
        } else {
            "back_button_free__press"
        }
        val amount = if (shouldHaveCancelationCharge) {
            chargeAmount
        } else {
            null
        }
        _viewEffect.send(
            LogAnalyticsEvent(
                eventId = eventName,
                favorId = favorId,
                favorStage = favorStage,
                chargeAmount = amount,
            )
        )
    }

    /**
     * An empty message becomes null, so CancelViewError receives null instead of an empty string.
     */
    private fun getErrorMessage(error: Throwable) =
        warningUtil.getGenericMessageFromException(error).ifEmpty { null }

    companion object
}
