/*
 * Backs a notifications settings screen: it forwards notification checks and the settings shortcut
 * to favorNotificationManager, and push subscription calls to brazeHelper. Only fetchBrazeUser
 * touches viewState. It calls crmRepository on the injected dispatcher and publishes the
 * customer's push subscription value or the error. Callers should collect viewState before or
 * while calling fetchBrazeUser, because the state stays ViewLoading until a fetch ends.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.utils.FavorNotificationManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NotificationsViewModel(
    private val favorNotificationManager: FavorNotificationManager,
    private val brazeHelper: BrazeHelper,
    private val crmRepository: CrmRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts as ViewLoading, so a collector sees loading even before any fetch has run.
     */
    private val _viewState = MutableStateFlow<NotificationsViewState>(ViewLoading)
    val viewState: StateFlow<NotificationsViewState> = _viewState

    fun goToAppSettings() {
        favorNotificationManager.goToNotificationsSettings()
    }

    fun areNotificationsOn(): Boolean {
        return favorNotificationManager.areNotificationsOn()
    }

    fun areNotificationsEnabled(): Boolean {
        return favorNotificationManager.areNotificationsEnabled()
    }

    fun isSubscribedToBrazePush(brazePushSubscribe: String): Boolean {
        return brazeHelper.isSubscribedToBrazePush(brazePushSubscribe)
    }

    fun subscribeBraze() {
        brazeHelper.subscribeBraze()
    }

    fun unsubscribeBraze() {
        brazeHelper.unsubscribeBraze()
    }

    fun requestImmediateDataFlushBraze() {
        brazeHelper.requestImmediateDataFlush()
    }

    fun fetchBrazeUser(customerId: String) {
        with(CoroutineScopeX) {
            // Each call starts a new coroutine in viewModelScope, which is cancelled when the
            // ViewModel is cleared.
            viewModelScope.launch(dispatcher) {
                // Resetting to loading first makes a refetch after a success or error show
                // progress again.
                _viewState.emit(ViewLoading)

                val result = crmRepository.getBrazeCustomer(customerId)
                // On success, only the pushSubscribe string of the returned customer is kept. On
                // error, the exception is passed on unchanged.
                when (result) {
                    is DataResult.Success -> {
                        _viewState.emit(
                            ViewSuccess(result.data.pushSubscribe)
                        )
                    }
                    is DataResult.Error -> {
                        _viewState.emit(ViewError(result.exception))
                    }
                }
            }
        }
    }
}
