package com.nortavo.neighborfavor.feature.account.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
import com.nortavo.neighborfavor.tools.rx.asFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update

/**
 * Loads the preflight data, runs the deletion and holds the one state the delete-account screen
 * reads.
 */
class DeleteAccountViewModel(
    private val preOffboardUserUseCase: PreOffboardUserUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val logoutInteractor: LogoutInteractor,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _state = MutableStateFlow(DeleteAccountState())
    val state: StateFlow<DeleteAccountState> = _state.asStateFlow()

    fun loadDeleteAccountPreFlight(userId: String) {
        viewModelScope.launch(dispatcher) {
            // Like runCatching, but cancellation is passed on instead of being caught.
            val result = try {
                Result.success(preOffboardUserUseCase(userId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // A successful load replaces the whole state, so any shown error and accountDeleted go
            // back to their defaults.
            result
                .onSuccess { (announcement, offboardPreflight, warning) ->
                    _state.emit(
                        DeleteAccountState(
                            announcement,
                            offboardPreflight,
                            warning
                        )
                    )
                }.onFailure { throwable ->
                    _state.update {
                        // A load failure keeps the state already shown and only adds the error
                        // message.
                        it.copy(
                            error = DeleteAccountMessage(
                                stringModel(R.string.error),
                                stringModel(throwable.message.toString())
                            )
                        )
                    }
                }
        }
    }

    fun deleteAccount(userId: String, token: String) {
        viewModelScope.launch(dispatcher) {
            // Like runCatching, but cancellation is passed on instead of being caught.
            val result = try {
                Result.success(deleteAccountUseCase(userId, token))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onSuccess {
                    // Waits for logout to finish before accountDeleted is set. A logout failure is
                    // outside the try above, so accountDeleted stays false.
                    logoutInteractor.logout().asFlow().singleOrNull()
                    _state.update {
                        it.copy(accountDeleted = true)
                    }
                }.onFailure { throwable ->
                    _state.update {
                        it.copy(
                            error = DeleteAccountMessage(
                                stringModel(R.string.account_deletion_failed),
                                stringModel(throwable.message.toString())
                            )
                        )
                    }
                }
        }
    }

    /**
     * Sets error to null and leaves the loaded data and accountDeleted as they are.
     */
    fun clearErrorDialog() {
        viewModelScope.launch(dispatcher) {
            _state.update {
                it.copy(error = null)
            }
        }
    }
}
