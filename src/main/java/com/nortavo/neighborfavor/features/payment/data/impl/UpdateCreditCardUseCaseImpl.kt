package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.PaymentMethodRefreshStrategy
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase

class UpdateCreditCardUseCaseImpl(
    private val paymentMethodRepository: PaymentMethodRepository,
    private val userSessionProvider: UserSessionProvider
) : UpdateCreditCardUseCase {

    override suspend fun invoke(param: UpdateCreditCardUseCase.Param, refreshStrategy: PaymentMethodRefreshStrategy): Result<CreditCard> {
        val userId = userSessionProvider.getRealUser()?.userId
            ?: return Result.failure(IllegalStateException("not authenticated"))
        return paymentMethodRepository.updateCreditCard(param.asUpdateCardInfo(userId), refreshStrategy)
    }

    private fun UpdateCreditCardUseCase.Param.asUpdateCardInfo(userId: String): UpdateCreditCardInfo {
        return UpdateCreditCardInfo(
            userId = userId,
            cardId = cardId,
            isDefault = isDefault,
            street = street,
            zipcode = zipcode,
        )
    }
}
