/*
 * Streams ETA responses for whatever location the current session holds. Each session emission is
 * mapped to its location, and transformLatest swaps in a new inner flow per location, cancelling
 * the previous one. A present location is turned into a Store read request by the caller's builder
 * and streamed. A null location, or any exception, becomes an error response with Cache origin
 * rather than ending the stream with a throw.
 */
package com.nortavo.neighborfavor.data.eta.impl

import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase
import com.nortavo.neighborfavor.data.eta.api.PreAskEta
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

class GetPreAskEtaUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val etaStore: Store<EtaStoreKey, List<PreAskEta>>
) : GetPreAskEtaUseCase {
    /**
     * Streams ETAs for the current session location; a missing location or any
     * failure is emitted as an error response instead of being thrown.
     */
    override operator fun invoke(
        requestBuilder: (SessionLocation) -> StoreReadRequest<EtaStoreKey>
    ): Flow<StoreReadResponse<List<PreAskEta>>> {
        // The try only covers failures while building the chain, such as getSession() throwing
        // synchronously; failures during collection reach the catch operator below.
        return try {
            sessionRepository
                .getSession()
                .asFlow()
                .map { it.sessionLocation }
                .transformLatest { location ->
                    val locationFlow =
                        if (location == null) {
                            // No Store read happens here; this one-item flow completes, and
                            // collection waits for the next location.
                            flowOf(
                                StoreReadResponse.Error.Message(
                                    "location was null",
                                    StoreReadResponseOrigin.Cache
                                )
                            )
                        } else {
                            // The caller's builder picks the key and read policy for each new
                            // location.
                            etaStore.stream(requestBuilder(location))
                        }
                    // This suspends until the Store stream ends or a newer location cancels it.
                    emitAll(locationFlow)
                }
                .catch { e ->
                    emit(
                        StoreReadResponse.Error.Exception(
                            error = e,
                            origin = StoreReadResponseOrigin.Cache,
                        )
                    )
                }
        } catch (e: Exception) {
            flowOf(
                StoreReadResponse.Error.Exception(
                    error = e,
                    origin = StoreReadResponseOrigin.Cache,
                )
            )
        }
    }
}
