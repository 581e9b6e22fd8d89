/*
 * Adds a credit card for the current real user. The caller's Param is combined with that user's id
 * into a CreateCreditCardInfo. That info and the refresh strategy go to
 * PaymentMethodRefreshStrategy's repository, and its Result is returned unchanged.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase.Param
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.PaymentMethodRefreshStrategy

class AddCreditCardUseCaseImpl(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val userSessionProvider: UserSessionProvider
) : AddCreditCardUseCase {

    override suspend fun invoke(
        param: Param,
        refreshStrategy: PaymentMethodRefreshStrategy
    ): Result<CreditCard> {
        // If getRealUser returns null, the repository is never called and a failed Result holding
        // IllegalStateException is returned instead of an exception being thrown.
        return userSessionProvider.getRealUser()?.let { user ->
            paymentMethodRepository.addCreditCard(
                param.asCreateCreditCardInfo(user.userId),
                refreshStrategy
            )
        } ?: Result.failure(IllegalStateException("not authenticated"))
    }

    /**
     * Copies each Param field one to one. Only userId comes from outside Param, so the session
     * lookup must succeed before this runs.
     */
    private fun Param.asCreateCreditCardInfo(userId: String): CreateCreditCardInfo {
        return CreateCreditCardInfo(
            userId = userId,
            label = label,
            cardNumber = cardNumber,
            expMonth = expMonth,
            expYear = expYear,
            cvc = cvc,
            addressString = addressString,
            zip = zip,
            makeDefault = makeDefault
        )
    }
}
