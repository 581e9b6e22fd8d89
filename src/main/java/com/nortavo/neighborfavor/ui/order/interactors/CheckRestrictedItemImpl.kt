/*
 * Confirms a restricted-item warning for a merchant: it reads the current session, picks an
 * address from its location, sends the confirmation through OrderFlowUseCase and maps the reply to
 * an OrderNextStep. Every failure comes back as Result.failure, except cancellation, which is
 * rethrown.
 */
package com.nortavo.neighborfavor.ui.order.interactors

import com.nortavo.neighborfavor.data.address.api.models.toQualifiedAddress
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.OrderNextStep
import com.nortavo.neighborfavor.tools.rx.awaitSingle

import java.util.concurrent.CancellationException

class CheckRestrictedItemImpl(
    private val orderFlowUseCase: OrderFlowUseCase,
    private val sessionRepository: SessionRepository,
) : CheckRestrictedItemUseCase {

    override suspend fun invoke(
        merchantId: MerchantId,
        warningId: String,
        actionType: String,
    ): Result<OrderNextStep> {
        return try {
            // If the session stream errors, the Throwable catch below turns that error into a
            // failure result.
            val session = sessionRepository.getSession().awaitSingle()
            // A session without a location gives no address, so the call fails with
            // NullLocationException.
            val location = session.sessionLocation ?: throw NullLocationException()
            // The delivery address is used first; contentAddress, converted to a qualified
            // address, is the fallback.
            val address = location.deliveryAddress
                ?: location.contentAddress.toQualifiedAddress()

            // getOrThrow turns a failed confirmation into an exception, which the catch below
            // wraps again as this method's failure; only stepType and blockingWarning are kept,
            // and any non-blocking warnings are dropped.
            Result.success(
                orderFlowUseCase.sendRestrictedItemConfirmation(
                    merchantId,
                    warningId,
                    actionType,
                    address,
                ).getOrThrow().let { result ->
                    OrderNextStep(result.stepType, result.blockingWarning)
                }
            )
        } catch (e: CancellationException) {
            // Cancellation is propagated instead of being wrapped in a failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
