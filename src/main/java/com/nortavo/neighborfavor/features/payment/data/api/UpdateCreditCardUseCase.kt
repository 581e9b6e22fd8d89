/*
 * Declares a suspend contract that updates an existing card's default flag, street and zipcode,
 * returning the resulting card wrapped in a Result.
 */
package com.nortavo.neighborfavor.features.payment.data.api

interface UpdateCreditCardUseCase {
    suspend operator fun invoke(
        param: Param,
        refreshStrategy: PaymentMethodRefreshStrategy = PaymentMethodRefreshStrategy.Foreground
    ): Result<CreditCard>

    data class Param(
        val cardId: String,
        val isDefault: Boolean,
        val street: String?,
        val zipcode: String?,
    )
}
