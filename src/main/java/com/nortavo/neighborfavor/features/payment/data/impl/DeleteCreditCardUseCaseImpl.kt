/*
 * Deletes a saved card for the signed-in user. It resolves the real user from the session, packs
 * that user's id with the card id into DeleteCreditCardInfo, and passes it with the caller's
 * refresh strategy to PaymentMethodRepository.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.PaymentMethodRefreshStrategy

class DeleteCreditCardUseCaseImpl(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val userSessionProvider: UserSessionProvider,
) : DeleteCreditCardUseCase {
    override suspend fun invoke(
        cardId: String,
        refreshStrategy: PaymentMethodRefreshStrategy
    ): Result<Unit> {
        // Without a real user the repository is never called, and a failure wrapping
        // IllegalStateException is returned instead of throwing.
        val user = userSessionProvider.getRealUser()
            ?: return Result.failure(IllegalStateException("not authenticated"))
        return paymentMethodRepository.deleteCreditCard(
            DeleteCreditCardInfo(user.userId, cardId),
            refreshStrategy,
        )
    }
}
