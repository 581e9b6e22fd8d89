/*
 * Loads one merchant as a Result, keyed by the merchant id together with the content coordinates
 * of the current session location. The invoke method reads the session once, builds a
 * MerchantStoreKey and streams it from the merchant Store. It then waits for the first Data or
 * Error response, and an Error response is turned into a failure. Coroutine cancellation is
 * rethrown rather than wrapped. Every other Throwable becomes Result.failure and is logged unless
 * it is an IOException.
 */
package com.nortavo.neighborfavor.data.merchant.impl

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantStoreKey
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.tools.rx.asFlow

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.firstOrNull

import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.doThrow

internal class GetMerchantUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val merchantStore: Store<MerchantStoreKey, MerchantDto>
) : GetMerchantUseCase {

    override suspend operator fun invoke(id: String, forceRefresh: Boolean): Result<MerchantDto> {
        val result = try {
            Madera.d(LOG_TAG, "getting merchant for id: $id")
            // Only the first session emitted is used. If the stream is empty or the session has no
            // location, an IllegalStateException is thrown, which the catch below returns as a
            // failure.
            val sessionLocation = sessionRepository.getSession()
                .asFlow()
                .firstOrNull()
                ?.sessionLocation ?: error("session location is null")

            val key = MerchantStoreKey(
                id,
                sessionLocation.contentLat,
                sessionLocation.contentLng
            )
            val request = key.buildRequest(forceRefresh)
            // Skip loading states, wait for the first data or error
            val response = FlowX.first(merchantStore.stream(request)) {
                it is StoreReadResponse.Data || it is StoreReadResponse.Error
            }
            Result.success(
                when (response) {
                    is StoreReadResponse.Data -> response.value
                    is StoreReadResponse.Error -> throw response.doThrow()
                    else -> error("unexpected response type: $response")
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine still propagates; the Throwable
            // catch below would otherwise turn it into an ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.onFailure {
            // IOException failures are still returned to the caller but are not logged as errors.
            if (it is IOException) return@onFailure
            Madera.e(LOG_TAG, "getting merchant failed", it)
        }
    }

    /**
     * fresh skips cached data and fetches from the source. cached with refresh = false returns the
     * cached merchant when there is one and fetches only when it is missing.
     */
    private fun MerchantStoreKey.buildRequest(forceRefresh: Boolean) =
        if (forceRefresh) StoreReadRequest.fresh(this)
        else StoreReadRequest.cached(this, refresh = false)

    companion object {
        private const val LOG_TAG = "GetMerchantUseCase"
    }
}
