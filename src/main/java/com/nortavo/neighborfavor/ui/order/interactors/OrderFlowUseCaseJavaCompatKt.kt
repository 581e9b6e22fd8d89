/*
 * Exposes two suspending OrderFlowUseCase calls to Java callers as callback-style functions. Each
 * launches a coroutine in the given lifecycle scope, runs the use-case call on Dispatchers.IO and
 * reports back on Dispatchers.Main. A failed Result or a thrown exception goes to onError, and a
 * successful value goes to onSuccess. The restricted-item variant first reads the delivery address
 * from the session repository.
 */
@file:JvmName("OrderFlowUseCaseJavaCompatKt")

package com.nortavo.neighborfavor.ui.order.interactors

import androidx.lifecycle.LifecycleCoroutineScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 *
 * Java compatibility methods for [OrderFlowUseCase]
 *
 */

/**
 *
 * The Java Compat version of [OrderFlowUseCase.determinePostOrderStep]
 *
 */
fun OrderFlowUseCase.determinePostOrderStepAsync(
    lifecycleScope: LifecycleCoroutineScope,
    merchantId: MerchantId,
    onSuccess: (OrderNextStepResult) -> Unit,
    onError: (Throwable) -> Unit,
) {
    with(CoroutineScopeX) {
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    determinePostOrderStep(merchantId)
                }

                // A failed Result is reported and the coroutine returns, so onSuccess is never
                // called for it.
                result.exceptionOrNull()?.let { throwable ->
                    withContext(Dispatchers.Main) {
                        onError(throwable)
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    // getOrThrow cannot throw here because the failure case already returned.
                    onSuccess(result.getOrThrow())
                }
            } catch (e: Exception) {
                // Exceptions thrown outside the Result, including one raised by onSuccess itself,
                // reach onError here.
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }
}

/**
 *
 * The Java Compat version of [OrderFlowUseCase.sendRestrictedItemConfirmation]
 *
 */
fun OrderFlowUseCase.sendRestrictedItemConfirmationAsync(
    sessionRepository: SessionRepository,
    lifecycleScope: LifecycleCoroutineScope,
    merchantId: MerchantId,
    warningId: String?,
    actionType: String?,
    onSuccess: (OrderNextStepResult) -> Unit,
    onError: (Throwable) -> Unit,
) {
    with(CoroutineScopeX) {
        lifecycleScope.launch {
            try {
                // Only the first session emission is read. An empty flow, a null session location
                // or a null address all take the elvis branch.
                val deliveryAddress = sessionRepository.getSession()
                    .asFlow()
                    .firstOrNull()
                    ?.sessionLocation
                    ?.deliveryAddress
                    ?: run {
                        withContext(Dispatchers.Main) {
                            onError(IllegalStateException("deliveryAddress was null"))
                        }
                        // Returning here skips the use-case call, so no request is sent without an
                        // address.
                        return@launch
                    }
                val result = withContext(Dispatchers.IO) {
                    sendRestrictedItemConfirmation(
                        merchantId,
                        warningId,
                        actionType,
                        deliveryAddress
                    )
                }

                // Failure handling mirrors determinePostOrderStepAsync, so each launch ends in
                // exactly one callback.
                result.exceptionOrNull()?.let { throwable ->
                    withContext(Dispatchers.Main) {
                        onError(throwable)
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    onSuccess(result.getOrThrow())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }
}
