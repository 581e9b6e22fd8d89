/*
 * Declares the contract for adding a card from raw card fields, returning the resulting CreditCard
 * or a failure.
 */
package com.nortavo.neighborfavor.features.payment.data.api

interface AddCreditCardUseCase {

    data class Param(
        val label: String,
        val cardNumber: String,
        val expMonth: Int,
        val expYear: Int,
        val cvc: String,
        val addressString: String,
        val zip: String,
        val makeDefault: Boolean
    )

    /**
     * Callers omitting refreshStrategy get the Foreground refresh.
     */
    suspend operator fun invoke(
        param: Param,
        refreshStrategy: PaymentMethodRefreshStrategy = PaymentMethodRefreshStrategy.Foreground
    ): Result<CreditCard>
}
