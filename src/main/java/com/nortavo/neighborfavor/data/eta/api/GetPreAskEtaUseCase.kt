/*
 * Contract for reading pre-ask ETAs through a Store, with the read request built from the session
 * location.
 */
package com.nortavo.neighborfavor.data.eta.api

import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

public interface GetPreAskEtaUseCase {
    /**
     * The caller decides freshness and key by mapping the SessionLocation to a StoreReadRequest;
     * results stream as Store responses.
     */
    public operator fun invoke(
        requestBuilder: (SessionLocation) -> StoreReadRequest<EtaStoreKey>,
    ): Flow<StoreReadResponse<List<PreAskEta>>>
}
