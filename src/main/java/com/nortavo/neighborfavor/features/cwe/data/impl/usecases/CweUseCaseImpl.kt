/*
 * Loads one favor's state and then keeps streaming live updates from the channel that the first
 * successful load names. The one-shot fetch and the subscription go through the same chain:
 * convert DTO results to domain objects, replace each success with the output of the favor
 * tracking use case, then move return favors to a local stage. Errors pass through every step
 * unchanged.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweV2Dto
import com.nortavo.neighborfavor.features.cwe.data.api.models.toDomain
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweUseCase
import com.nortavo.neighborfavor.features.cwe.data.impl.CweRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class CweUseCaseImpl(
    private val cweRepository: CweRepository,
    private val favorTrackingUseCase: FavorTrackingUseCase
) : CweUseCase {

    override fun invoke(favorId: String): Flow<DataResult<CweDomain>> = flow {
        getCwe(favorId)
            .flatMapConcat { result ->
                emit(result)
                // The loaded result is emitted before subscribing, so collectors see it first. An
                // error result ends the flow with no subscription. flatMapConcat makes any later
                // result wait until the current subscription completes.
                when (result) {
                    is DataResult.Success -> subscribeToCwe(result.data.channel)
                    is DataResult.Error -> emptyFlow()
                }
            }
            .collect {
                emit(it)
            }
    }

    private fun getCwe(favorId: String): Flow<DataResult<CweDomain>> = cweRepository
        .getCweV2(favorId)
        .mapToDomainState()
        .fetchFavorCells()
        .transformToLocalStage()

    private fun subscribeToCwe(channel: String): Flow<DataResult<CweDomain>> = cweRepository
        .subscribeToCweV2(channel)
        .mapToDomainState()
        .fetchFavorCells()
        .transformToLocalStage()

    /**
     * Each success is replaced by whatever flow favorTrackingUseCase returns for it. flatMapConcat
     * handles these one at a time, in order.
     */
    private fun Flow<DataResult<CweDomain>>.fetchFavorCells(): Flow<DataResult<CweDomain>> =
        flatMapConcat { result ->
            when (result) {
                is DataResult.Success -> favorTrackingUseCase(result.data)
                is DataResult.Error -> flowOf(result)
            }
        }

    // Return favors are shifted to a local intermediate stage; the fourth tracking field is cleared.
    private fun mapToStageIfNeeded(cweDomain: CweDomain): CweDomain =
        if (cweDomain.isReturn && cweDomain.stage == 3.0f) {
            // For example, a return at stage 3.0 becomes 3.125. The tracking copy keeps its first
            // three components, and a null tracking stays null.
            cweDomain.copy(
                stage = 3.125f,
                tracking = cweDomain.tracking?.run { copy(component1(), component2(), component3(), null) }
            )
        } else if (cweDomain.isReturn) {
            // Any other return stage, such as 1.0, becomes 2.875.
            cweDomain.copy(
                stage = 2.875f,
                tracking = cweDomain.tracking?.run { copy(component1(), component2(), component3(), null) }
            )
        } else {
            cweDomain
        }

    private fun Flow<DataResult<CweV2Dto>>.mapToDomainState(): Flow<DataResult<CweDomain>> = map {
        when (it) {
            is DataResult.Success -> DataResult.Success(it.data.toDomain())
            is DataResult.Error -> it
        }
    }

    private fun Flow<DataResult<CweDomain>>.transformToLocalStage(): Flow<DataResult<CweDomain>> = map {
        when (it) {
            is DataResult.Success -> DataResult.Success(mapToStageIfNeeded(it.data))
            is DataResult.Error -> it
        }
    }
}
