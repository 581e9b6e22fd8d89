package com.nortavo.neighborfavor.features.punch.card.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchDataException
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * A [ViewModel] that manages the UI state for the punch tracker.
 *
 * This ViewModel fetches punch card progress data from the [PunchTrackerUseCase]
 * and exposes it as a [PunchTrackerUiState] to be consumed by the UI.
 *
 * @param punchTrackerUseCase The use case responsible for fetching punch card status.
 */
public class PunchTrackerViewModel(
  private val punchTrackerUseCase: PunchTrackerUseCase
) : ViewModel() {

  private val _uiState = MutableStateFlow(PunchTrackerUiState())
  public val uiState: StateFlow<PunchTrackerUiState> = _uiState.asStateFlow()

  init {
    CoroutineScopeX.launch(viewModelScope) {
      // This call launches its own coroutine and returns at once, so collecting punchState starts
      // without waiting for the fetch.
      fetchPunchTrackerStatus()

      // Null values are skipped, so isLoading stays true until a non-null tracker arrives or the
      // fetch fails.
      punchTrackerUseCase.punchState
        .filterNotNull()
        .collect { punchTracker ->
          _uiState.update {
            // The error is left as it was, so an earlier failure stays in the state after later
            // data arrives. A missing incentive becomes 0f.
            it.copy(
              earnedPunches = punchTracker.earnedPunches,
              requiredPunches = punchTracker.requiredPunches,
              isLoading = false,
              imageUrl = punchTracker.imageUrl,
              incentivePercentage = punchTracker.incentivePercent ?: 0f,
            )
          }
        }
    }
  }

  private fun fetchPunchTrackerStatus() {
    _uiState.update { it.copy(isLoading = true) }

    CoroutineScopeX.launch(viewModelScope) {
      // Cancellation is rethrown so the coroutine stops instead of reporting a failure
      val result = try {
        // This call's return value is discarded, and the displayed values come only from
        // punchState.
        punchTrackerUseCase.fetchPunchTrackerState()
        Result.success(Unit)
      } catch (e: CancellationException) {
        throw e
      } catch (e: Throwable) {
        Result.failure(e)
      }
      // Any failure other than PunchUserFetchError is reported as PunchUserNotEnrolled, with the
      // original kept as its cause.
      result.onFailure { cause ->
        val error = cause as? PunchDataException.PunchUserFetchError
          ?: PunchDataException.PunchUserNotEnrolled("User not enrolled in punch", cause)
        _uiState.update {
          it.copy(
            isLoading = false,
            error = error,
          )
        }
        Madera.e("PunchTrackerViewModel", "Couldn't retrieve punch tracker information", error)
      }
    }
  }
}
