/*
 * Loads the PTA school list from PtaService once and caches it in memory for later calls. A mutex
 * wraps both the cache check and the fetch, so a caller arriving during a fetch waits and then
 * reads the cached result. Only successes are cached; after a failure the next call fetches again.
 * Failures come back as DataResult.Error holding a ConsumerUserMessageException, while coroutine
 * cancellation is rethrown.
 */
package com.nortavo.neighborfavor.features.pta.data.impl

import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolListUseCase
import com.nortavo.neighborfavor.features.pta.data.api.models.SchoolList
import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PtaSchoolListUseCaseImpl(
    private val ptaService: PtaService
) : PtaSchoolListUseCase {
    /**
     * Held across the network call, so at most one fetch runs at a time per instance.
     */
    private val mutex = Mutex()
    private var cacheData: SchoolList? = null

    override suspend fun invoke(): DataResult<SchoolList> {
        return mutex.withLock {
            // Copying the var into a local lets the null check smart-cast it.
            val cached = cacheData
            if (cached != null) {
                DataResult.Success(cached)
            } else {
                fetchAndCacheOrganization()
            }
        }
    }

    private suspend fun fetchAndCacheOrganization(): DataResult<SchoolList> {
        // Cancellation is propagated; any other failure is captured as a Result
        val fetched = try {
            Result.success(ptaService.getOrganization().mapToDomainSchoolList())
        } catch (e: CancellationException) {
            // On the JVM, the coroutines CancellationException is this same class, so coroutine
            // cancellation stops here and is not turned into an Error.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // recoverCatching catches the exception its lambda throws, so every failure leaves this
        // step wrapped in ConsumerUserMessageException; onSuccess then writes the cache.
        return fetched
            .recoverCatching { throwable -> throw ConsumerUserMessageException(throwable) }
            .onSuccess { domain -> cacheData = domain }
            .fold(
                onSuccess = { DataResult.Success(it) },
                onFailure = { throwable ->
                    DataResult.Error(throwable as? ConsumerUserMessageException ?: ConsumerUserMessageException(throwable))
                }
            )
    }
}
