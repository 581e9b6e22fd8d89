/*
 * Looks up one card by id among the signed-in user's cards. It fetches the full list from
 * PaymentService on every call rather than through a store, and reports every outcome except
 * cancellation as a Result.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.features.payment.data.api.GetCardUseCase
import java.util.concurrent.CancellationException

class GetCardUseCaseImpl(
    private val service: PaymentService,
    private val userSessionProvider: UserSessionProvider,
) : GetCardUseCase {
    override suspend fun invoke(cardId: String): Result<CreditCard> =
        try {
            // A missing session user throws here and ends up as Result.failure through the catch
            // below.
            val userId = userSessionProvider.getRealUser()?.userId ?: throw IllegalArgumentException("Cannot resolve card: no authenticated user")
            val cards =
                service.getCreditCards(userId).cards.map { creditCardDto -> creditCardDto.toDomain() }
            // Matching on id is exact. If several cards share an id, the first in service order
            // wins, and if none matches the call returns a failure.
            Result.success(
                cards.firstOrNull { creditCard -> creditCard.id == cardId } ?: throw IllegalStateException("Card $cardId not found in customer cards"),
            )
        } catch (e: CancellationException) {
            // Cancellation is propagated instead of being wrapped in a failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
