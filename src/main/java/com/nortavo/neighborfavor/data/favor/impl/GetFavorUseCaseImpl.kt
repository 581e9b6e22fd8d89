/*
 * Turns the repository's DataResult for one favor ID into a Kotlin Result of FavorResponse.
 */
package com.nortavo.neighborfavor.data.favor.impl

import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.GetFavorUseCase
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import java.util.concurrent.CancellationException

class GetFavorUseCaseImpl(
    private val favorRepository: FavorRepository,
) : GetFavorUseCase {

    // Wraps failures in Result but lets cancellation propagate
    override suspend fun invoke(favorId: String): Result<FavorResponse> = try {
        val result = favorRepository.getFavor(favorId)

        // An Error is rethrown so the catch below turns it into a failure. A data value that is
        // not a FavorResponse throws ClassCastException, which also becomes a failure.
        when (result) {
            is DataResult.Success -> Result.success(result.data as FavorResponse)
            is DataResult.Error -> throw result.exception
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
