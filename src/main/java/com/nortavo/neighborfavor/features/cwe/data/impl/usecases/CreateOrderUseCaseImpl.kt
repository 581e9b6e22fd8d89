/*
 * Runs the reorder as a cold flow that repeats every step each time it is collected. The steps run
 * in a fixed order, and the cart is built before the intent is created. If a step fails normally,
 * the flow emits one null and stops, so the collector cannot tell which step failed.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.OrderInteractor
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CreateOrderUseCase
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of CreateOrderUseCase.
 *
 * Fetches the favor, validates reorder preconditions, builds the cart and emits the
 * reorder intent, or null when any step fails.
 */
class CreateOrderUseCaseImpl(
    private val favorTrackingRepository: FavorTrackingRepository,
    private val orderInteractor: OrderInteractor,
    private val buildCartFromFavor: BuildCartFromFavorUseCase,
) : CreateOrderUseCase {

    override fun invoke(favorId: String): Flow<DeferredIntent?> = flow {
        val favorResult = favorTrackingRepository.getFavor(favorId)
        // Any DataResult other than Success ends the flow with null and writes no log.
        if (favorResult !is DataResult.Success) {
            emit(null)
            return@flow
        }
        val favor: FavorDto = favorResult.data

        val preconditionsResult = orderInteractor.validateReorderPreconditions()
        // Only a failed result carries an exception, and that failure is logged as a warning
        // before null is emitted.
        val preconditionError = preconditionsResult.exceptionOrNull()
        if (preconditionError != null) {
            Madera.w(TAG, "Reorder preconditions failed", preconditionError)
            emit(null)
            return@flow
        }

        // force = true makes the new cart replace any order already in progress.
        val buildCartResult = buildCartFromFavor(
            favor = favor,
            analyticsSource = "my_favors",
            force = true,
        )
        // Only the Error variant stops the reorder. Any other BuildCartResult goes on to create
        // the intent.
        if (buildCartResult is BuildCartFromFavorUseCase.BuildCartResult.Error) {
            Madera.w(TAG, "Failed to build cart for reorder", buildCartResult.cause)
            emit(null)
            return@flow
        }

        val intent = orderInteractor.createReorderFromFavor(favor)
        // A failed intent result becomes null through getOrNull and, unlike the earlier checks, is
        // not logged.
        emit(intent.getOrNull())
    }

    private companion object {
        const val TAG = "CreateOrderUseCase"
    }
}
