/*
 * Backs an apology screen whose payload and favor id come from saved state, exposing that payload
 * with a loading flag through a read-only StateFlow. Construction fails if either saved-state
 * entry is missing. markAsSeen looks up the current user from the session, reports the favor as
 * seen in the background and only logs the outcome. The track methods send press analytics events
 * for the screen's buttons, each tagged with the favor id.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class WeSorryViewModel(
    savedStateHandle: SavedStateHandle,
    private val dispatcher: DispatcherProvider,
    private val makeRightRepository: MakeRightRepository,
    private val sessionRepository: SessionRepository,
    private val analyticsEventManager: AnalyticsEventManager,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the key is absent, so
     * the view model cannot be built without both entries.
     */
    private val favorId = requireNotNull(savedStateHandle.get<String>("favor_id")) {
        "favorId is required in this ViewModel"
    }
    private val weSorryDto = requireNotNull(savedStateHandle.get<WeSorryDto>("we_sorry_dto")) {
        "weSorryDto is required in this ViewModel"
    }

    /**
     * The payload is fixed at construction; only isLoading changes afterwards, through
     * showLoading.
     */
    private val _uiState = MutableStateFlow(
        WeSorryUiState(
            weSorryDto = weSorryDto,
            isLoading = false,
        )
    )
    val uiState: StateFlow<WeSorryUiState> = _uiState.asStateFlow()

    internal fun showLoading(shouldShow: Boolean) {
        // update applies the copy atomically, so concurrent calls cannot drop each other's changes
        // to other fields.
        _uiState.update {
            it.copy(isLoading = shouldShow)
        }
    }

    fun markAsSeen() {
        // Launched in viewModelScope on the IO dispatcher, so the call is cancelled when the view
        // model is cleared; no result reaches the UI state.
        viewModelScope.launch(dispatcher.io) {
            // Cancellation is rethrown, every other failure is captured in the result
            val result = try {
                val session = sessionRepository.getSession().awaitFirstOrNull()
                // A null session and a session without a user both end up here, and the catch
                // below turns the exception into a failed Result.
                val user = session?.user ?: throw IllegalStateException("Invalid session")

                Result.success(makeRightRepository.updateMakeRightSeen(user.customerId, favorId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onFailure {
                Madera.e(TAG, "updateMakeRightSeen failed with exception: $it")
            }
            // A success only means the call returned; the response's own isSuccessful flag decides
            // which message is logged.
            result.onSuccess { response ->
                if (response.isSuccessful) {
                    Madera.d(TAG, "updateMakeRightSeen succeeded")
                } else {
                    Madera.e(TAG, "updateMakeRightSeen failed")
                }
            }
        }
    }

    /**
     * The collection id is sent as an int attribute next to the favor id.
     */
    fun trackClaimOfferPressed(collectionId: Int) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.WE_SORRY_SCREEN.screenId,
                elementId = AnalyticsElementId.CLAIM_OFFER_CTA.elementId,
                eventId = AnalyticsEventId.CLAIM_OFFER_PRESS.eventId,
                params = Bundle().apply {
                    putString(AnalyticsAttributes.FAVOR_ID.value, favorId)
                    putInt(AnalyticsAttributes.COLLECTION_ID.value, collectionId)
                }
            )
        )
    }

    /**
     * This event and the close event share DISMISS_WE_ARE_SORRY, so analytics can tell them apart
     * only by their element ids.
     */
    fun trackSaveForLaterPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.WE_SORRY_SCREEN.screenId,
                elementId = AnalyticsElementId.SAVE_FOR_LATER_CTA.elementId,
                eventId = AnalyticsEventId.DISMISS_WE_ARE_SORRY.eventId,
                params = Bundle().apply {
                    putString(AnalyticsAttributes.FAVOR_ID.value, favorId)
                }
            )
        )
    }

    fun trackClosePressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.WE_SORRY_SCREEN.screenId,
                elementId = AnalyticsElementId.CLOSE_BUTTON.elementId,
                eventId = AnalyticsEventId.DISMISS_WE_ARE_SORRY.eventId,
                params = Bundle().apply {
                    putString(AnalyticsAttributes.FAVOR_ID.value, favorId)
                }
            )
        )
    }

    companion object {
        private const val TAG = "WeSorryViewModel"
    }
}
