/*
 * Backs a promo-code entry screen. onAddNewCode reads the customer id from the session and builds
 * an optional scheduled-order request from the merchant's cart. It then sends the code through the
 * code repository and publishes the outcome as one AddCodeUiState. The merchant id comes from
 * saved state or, failing that, from initialize, which also sets the screen id used by every
 * analytics call. Each failure path reports analytics and replaces the state with an error and
 * warning, and onDismissDialog clears only the announcement and warning.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.toRequest
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update

internal class AddCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sessionRepository: SessionRepository,
    private val codeRepository: CodeRepository,
    private val dispatcher: DispatcherProvider,
    private val creditsAnalyticService: AddCodeAnalyticsService,
    private val warningUtil: WarningUtil,
    private val getCartStream: GetCartStreamUseCase,
    private val loyaltyRepository: LoyaltyRepository
) : ViewModel() {
    /**
     * This is read once at construction and stays null when no Bundle is stored under
     * ARG_MERCHANT_ID; a null id means no cart lookup and a null order request.
     */
    private var merchantId: MerchantId? =
        savedStateHandle.get<Bundle>(ARG_MERCHANT_ID)?.let { MerchantId.fromBundle(it) }
    /**
     * Analytics use this value until initialize replaces it.
     */
    private var screenId: String = "promos"
    private val _uiState = MutableStateFlow(AddCodeUiState())
    val uiState: StateFlow<AddCodeUiState> = _uiState

    /**
     * Update merchant and screen ids.
     * @param merchantIdBundle [Bundle] holding the id of the merchant.
     * @param screenId [String] id of the screen the code is added from.
     */
    fun initialize(merchantIdBundle: Bundle?, screenId: String) {
        // The merchant id is only filled when saved state held none, so a call here never
        // overwrites an id restored from saved state.
        if (merchantId == null) merchantId = merchantIdBundle?.let { MerchantId.fromBundle(merchantIdBundle) }
        this.screenId = screenId
    }

    /**
     * Handle add code button,
     * @param code [String] user entered code.
     */
    fun onAddNewCode(code: String) {
        viewModelScope.launch(dispatcher.io) {
            runCatching {
                // Assigning a fresh state drops any earlier campaign, error or announcement while
                // the request runs.
                _uiState.value = AddCodeUiState(
                    isLoading = true
                )
                creditsAnalyticService.promoCodeAddPressed(screenId)
                // singleOrNull gives null when the session flow is empty or emits more than one
                // value, and a null customer id leads to the else branch below.
                val customerId = sessionRepository.getSession().asFlow().singleOrNull()
                    ?.user?.customerId
                // The cart is checked before the customer id, so a cart error is shown even when
                // there is no customer.
                val orderRequestResult = getScheduledOrderRequest()
                orderRequestResult.exceptionOrNull()?.let {
                    creditsAnalyticService.promoCodeAddFailure(screenId)
                    _uiState.value = AddCodeUiState(
                        error = it,
                        warning = warningUtil.messageFromException(it)
                    )
                    return@launch
                }
                // getOrThrow cannot throw here because the failure case returned above, but the
                // request itself may still be null.
                val orderRequest = orderRequestResult.getOrThrow()
                if (customerId != null) {
                    val response = codeRepository.addCode(customerId, code, orderRequest)
                    // Only the first warning is inspected. The gold trigger fires when either that
                    // warning's id or its announcement's id equals GOLD_PROMO_TRIGGER_ID.
                    val warning = response.warnings?.firstOrNull()
                    val announcement: Announcement? = warning?.announcement
                    val goldTriggerFired = warning?.id == GOLD_PROMO_TRIGGER_ID
                            || announcement?.id == GOLD_PROMO_TRIGGER_ID
                    // The loyalty cache is invalidated before the state asks the UI to go to
                    // loyalty.
                    if (goldTriggerFired) {
                        loyaltyRepository.invalidateCacheAsync()
                    }
                    // The lambda ignores the previous state, so isLoading goes back to its default
                    // with the result.
                    _uiState.update {
                        AddCodeUiState(
                            campaign = response,
                            announcement = announcement,
                            shouldNavigateToLoyalty = goldTriggerFired
                        )
                    }
                } else {
                    // A missing customer id is treated as a failure: the exception is built and
                    // logged here rather than thrown.
                    creditsAnalyticService.promoCodeAddFailure(screenId)
                    val exception = AddCodeViewModelException("addNewCode failed, customerId is null")
                    FavorLog.e(exception)
                    _uiState.value = AddCodeUiState(
                        error = exception,
                        warning = warningUtil.messageFromException(exception)
                    )
                }
            }.onFailure {
                // Cancellation is passed on instead of being shown as an error
                if (it is CancellationException) throw it
                // Anything else thrown inside runCatching, including by addCode, is logged
                // wrapped, counted as a failure and shown, which also ends loading.
                FavorLog.e(
                    AddCodeViewModelException("addNewCode failed", it),
                )
                creditsAnalyticService.promoCodeAddFailure(screenId)
                _uiState.value = AddCodeUiState(
                    error = it,
                    warning = warningUtil.messageFromException(it),
                )
            }
        }
    }

    /**
     * Handle close/dismiss of the add new code dialog.
     */
    fun onDismissDialog() {
        // copy keeps the campaign and shouldNavigateToLoyalty, so only the dialog content is
        // cleared.
        _uiState.update { it.copy(announcement = null, warning = null) }
    }

    /**
     * first() suspends until the cart stream emits. An Error yields a failure, while no merchant
     * id or a cart without a scheduled time both yield success(null).
     */
    private suspend fun getScheduledOrderRequest(): Result<ScheduledOrderRequest?> {
        return merchantId?.let { id ->
            when (val result = getCartStream(id.asCartKey()).first()) {
                is CartState.Error -> Result.failure(result.cause)
                is CartState.Success -> {
                    val scheduledTime = result.cart.deliveryInfo.scheduledTime
                    Result.success(scheduledTime?.toRequest())
                }
            }
        } ?: Result.success(null)
    }

    /**
     * It wraps a message and an optional cause so logged failures from this class carry one type.
     */
    private class AddCodeViewModelException(
        override val message: String? = null,
        override val cause: Throwable? = null
    ) : Exception(message, cause)

    companion object {
        private const val ARG_MERCHANT_ID: String = "arg_merchant_id"
        /**
         * This is internal rather than private, so other code in the module can compare against
         * the same trigger id.
         */
        internal const val GOLD_PROMO_TRIGGER_ID: String = "gold-promo-trigger"
    }
}
