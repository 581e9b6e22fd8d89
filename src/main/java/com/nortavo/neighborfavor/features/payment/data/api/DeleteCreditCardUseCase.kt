/*
 * Declares card removal by id, defaulting to a Foreground payment-method refresh.
 */
package com.nortavo.neighborfavor.features.payment.data.api

interface DeleteCreditCardUseCase {
    suspend operator fun invoke(
        cardId: String,
        refreshStrategy: PaymentMethodRefreshStrategy = PaymentMethodRefreshStrategy.Foreground
    ): Result<Unit>
}
