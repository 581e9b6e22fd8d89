/*
 * Streams a nullable ETA string as Store read responses; the caller passes a builder that turns a
 * session location into the ETA store request.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation

import kotlinx.coroutines.flow.Flow

import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

fun interface GetCartEtaUseCase {
    operator fun invoke(
        requestBuilder: (SessionLocation) -> StoreReadRequest<EtaStoreKey>,
    ): Flow<StoreReadResponse<String?>>
}
