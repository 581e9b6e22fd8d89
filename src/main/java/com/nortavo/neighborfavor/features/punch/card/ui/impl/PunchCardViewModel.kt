/*
 * Holds the punch card landing screen's state in one StateFlow. On creation it waits for an
 * authenticated user, loads the landing page for the session location, and marks the screen
 * enabled or disabled. When asked, it resolves a merchant intent, sends a tracked event under a
 * fresh id, and publishes the intent until the UI clears it. Both loads set isLoading before
 * launching and reset it when they succeed or fail. Clearing the view model also clears the
 * segment manager's content.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalPunchCardSegmentManager
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class PunchCardViewModel(
    private val merchantContentUseCase: MerchantContentUseCase,
    private val segmentManager: LocalPunchCardSegmentManager,
    private val punchCardLandingRepository: PunchCardLandingRepository,
    private val userSessionProvider: UserSessionProvider,
    private val sessionLocationProvider: SessionLocationProvider,
    private val uuidGenerator: UuidGenerator
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; the UI reads the read-only view below. Every change
     * goes through update, so each coroutine changes only its own fields.
     */
    private val _uiState = MutableStateFlow(PunchCardLandingUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // Runs once per view model instance, at construction.
        fetchPunchCardLandingPage()
    }


    private fun fetchPunchCardLandingPage() {
        _uiState.update {
            it.copy(isLoading = true)
        }
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Suspends until the session emits an Authenticated state, skipping any earlier
                // states, then takes that user's id and stops collecting. If no authenticated
                // session arrives, the coroutine keeps waiting and isLoading stays true.
                val userId = userSessionProvider.session
                    .filterIsInstance<SessionState.Authenticated>()
                    .map { it.user.userId }
                    .first()
                // Cancellation is rethrown; any other failure becomes a failed result
                val result = try {
                    // Reading the location inside the try means a location failure also disables
                    // the screen.
                    val userLocation = sessionLocationProvider.sessionLocationSuspend()
                    Result.success(
                        punchCardLandingRepository.fetchPunchCardPage(
                            userLocation.contentLat,
                            userLocation.contentLng,
                            userId
                        )
                    )
                } catch (e: CancellationException) {
                    // Rethrowing lets cancellation of viewModelScope end the coroutine instead of
                    // being recorded as a failed page load.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result
                    .onSuccess { page ->
                        _uiState.update {
                            it.copy(
                                isEnabled = true,
                                isLoading = false,
                                page = page
                            )
                        }
                        Madera.d(TAG, "Dynamic punch card page: $page")
                    }
                    .onFailure { e ->
                        _uiState.update {
                            // The page field keeps whatever value it already had; only the flags
                            // change.
                            it.copy(
                                isLoading = false,
                                isEnabled = false
                            )
                        }
                        Madera.e(TAG, "Failed to fetch punch card landing page", e)
                    }
            }
        }
    }


    /**
     * Returns nothing. The resolved intent reaches the UI through merchantIntent in uiState.
     */
    fun getMerchantMenuIntent(merchantId: String) {
        _uiState.update {
            it.copy(isLoading = true)
        }
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Cancellation is rethrown; any other failure becomes a failed result
                val result = try {
                    Result.success(
                        merchantContentUseCase.getMerchantIntent(
                            merchantId,
                            "punch_card"
                        )
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { intent ->
                    val sessionId = uuidGenerator.generateUuid()
                    // Tracking happens only on success, and each success gets a newly generated
                    // id.
                    segmentManager.sendTrackedEvent(sessionId)
                    _uiState.update {
                        it.copy(merchantIntent = intent)
                    }
                }.onFailure { e ->
                    val error = PunchCardException(
                        "Failed to get local merchant intent",
                        e
                    )
                    // The fallback is needed only because message is nullable; this exception is
                    // always built with a message.
                    Madera.e(TAG, error.message ?: "", error.cause)
                }
                // Runs after either branch, so loading ends whether the intent was found or not.
                _uiState.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Until this is called, the last resolved intent stays in the state and is replayed to any new
     * collector.
     */
    fun clearMerchantIntent() {
        _uiState.update {
            it.copy(merchantIntent = null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the segment manager's content when the view model is destroyed.
        segmentManager.clearAllContent()
    }

    companion object {
        const val TAG = "PunchCardViewModel"
    }
}
