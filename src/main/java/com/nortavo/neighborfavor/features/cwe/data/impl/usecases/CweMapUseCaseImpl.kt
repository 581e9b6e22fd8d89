package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.CweMapRepository
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomain
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweMapUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

internal class CweMapUseCaseImpl(
    private val repository: CweMapRepository,
) : CweMapUseCase {

    /**
     * channelFlow lets the onEach lambda below send states directly into this flow while the chain
     * is collected further down.
     */
    override fun invoke(favorId: String): Flow<CweMapDomain> = channelFlow {
        repository.fetchInitialCweMapState(favorId)
            .onEach { result ->
                when (result) {
                    is DataResult.Success -> {
                        // The initial state is sent at once, before tracking starts, so collectors
                        // see it before the first update. An initial error is left to the
                        // fallback below, so it arrives once.
                        send(result.data.mapToDomain())
                    }
                    is DataResult.Error -> Unit
                }
            }
            .transformLatest { result ->
                val dataFlow = when (result) {
                    is DataResult.Success ->
                        repository.trackCweMap(favorId, result.data.channel)
                            .map {
                                // A failed update becomes an error state without ending tracking,
                                // so later successes are still mapped.
                                when (it) {
                                    is DataResult.Success -> {
                                        it.data.mapToDomain()
                                    }
                                    is DataResult.Error -> CweMapDomain.CweMapDomainError
                                }
                            }

                    // Without an initial state there is no channel to track, so emit an error
                    else -> flowOf(CweMapDomain.CweMapDomainError)
                }

                // Suspends until tracking ends; transformLatest cancels it if another initial
                // result arrives.
                emitAll(dataFlow)

            }
            .collect { send(it) }
    }

}
