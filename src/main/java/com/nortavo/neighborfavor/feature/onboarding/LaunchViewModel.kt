/*
 * Runs the entry-order flow on each getIntent call and publishes the outcome as a LaunchState on a
 * shared flow. The interactor runs in viewModelScope on the injected dispatcher. A returned
 * deferred intent becomes IntentReceived, and an UnauthorizedException becomes UnauthorizedError
 * without logging. Any other throwable is logged as a warning and becomes GenericError. Observers
 * must already be collecting when the call finishes, or they miss the result.
 */
package com.nortavo.neighborfavor.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class LaunchViewModel(
  private val entryOrderFlowInteractor: EntryOrderFlowInteractor,
  private val dispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * There is no replay and no buffer, so emit waits for the current collectors, and with none the
   * state is dropped.
   */
  private val _deferredIntent: MutableSharedFlow<LaunchState> = MutableSharedFlow()
  val deferredIntent: SharedFlow<LaunchState> = _deferredIntent

  fun getIntent() {
    viewModelScope.launch(dispatcher) {
      // Cancellation is rethrown instead of being captured as a failure.
      (try {
          Result.success(entryOrderFlowInteractor.startEntryWithoutUpgradePrompt())
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          Result.failure(e)
        })
        .onSuccess { _deferredIntent.emit(LaunchState.IntentReceived(it)) }
        .onFailure {
          when (it) {
            is UnauthorizedException -> _deferredIntent.emit(LaunchState.UnauthorizedError(it))
            else -> {
              FavorLog.w(it, "Error initializing")
              _deferredIntent.emit(LaunchState.GenericError(it))
            }
          }
        }
    }
  }
}
