/*
 * Asks the service to create a draft from an existing cart and returns the new draft's id as a
 * CartId, with any error returned as a failed Result.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

class CreateDraftCartUseCaseImpl(private val service: RecurringOrdersService) :
    CreateDraftCartUseCase {
    override suspend operator fun invoke(cartId: String): Result<CartId> = try {
        val dto = service.createDraft(cartId)
        // Only the id field of the response is kept; the rest of the DTO is discarded.
        Result.success(CartId(dto.id))
    } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        Result.failure(e)
    }
}
