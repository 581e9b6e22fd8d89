/*
 * Turns a favor id and special-instruction type into a one-value flow of extra data. Only the
 * failed-order type fetches from the repository and wraps the result as make-right data; other
 * types, and any failed fetch, yield None.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionExtraData
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructionType
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweSpecialInstructionUseCase
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class CweSpecialInstructionUseCaseImpl(
    private val makeRightRepository: MakeRightRepository,
) : CweSpecialInstructionUseCase {

    /**
     * The returned flow is cold and emits exactly one value, so for a failed order the fetch runs
     * only when the flow is collected.
     */
    override fun invoke(
        favorId: String,
        specialInstructionType: SpecialInstructionType,
    ): Flow<SpecialInstructionExtraData> =
         when (specialInstructionType) {
            SpecialInstructionType.FAILED_ORDER -> handleTypeFailedOrder(favorId)
            else -> flowOf(SpecialInstructionExtraData.None)
        }

    private fun handleTypeFailedOrder(favorId: String): Flow<SpecialInstructionExtraData> = flow {
        // Capturing the outcome as a Result keeps emit outside the try, so a downstream exception
        // thrown through emit is not mistaken for a fetch failure.
        val result: Result<SpecialInstructionExtraData.MakeRight> = try {
            Result.success(
                SpecialInstructionExtraData.MakeRight(
                    data = makeRightRepository.fetchWeSorry(favorId)
                )
            )
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being reported as a fetch failure
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { makeRight ->
            emit(makeRight)
        }.onFailure {
            // The failure is only logged, so collectors receive None and cannot tell a failed
            // fetch from a type that needs no data.
            Madera.d(
                tag = "CweSpecialInstructionUseCaseImpl",
                message = "Failed to fetch WeSorry",
                throwable = it
            )
            emit(SpecialInstructionExtraData.None)
        }
    }
}
