/*
 * Supplies the cart with a single ETA string as a Store response flow. When enabled, it passes the
 * caller's request builder to the pre-ask ETA use case and maps each data response to the first
 * ETA's preAskEta, or null if the list is empty. Otherwise it emits one cached Data response
 * holding null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.store.mapDataResponse
import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey
import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.features.cart.data.api.GetCartEtaUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

class GetCartEtaUseCaseImpl(
	private val getPreAskEta: GetPreAskEtaUseCase,
) : GetCartEtaUseCase {
	// While disabled, the cart gets an empty cached ETA instead of a fetched one
	private var enabled = false

	override fun invoke(
		requestBuilder: (location: SessionLocation) -> StoreReadRequest<EtaStoreKey>,
	): Flow<StoreReadResponse<String?>> {
		return if (enabled) {
			Madera.d(TAG, "getting ETA")
			getPreAskEta.invoke(requestBuilder)
				.map { response ->
					response.mapDataResponse { etas ->
						etas.firstOrNull()
							?.preAskEta
					}
				}
		} else {
			// The flow emits once and then completes, so collectors see a single null result
			// marked as coming from cache.
			flowOf(StoreReadResponse.Data(value = null, origin = StoreReadResponseOrigin.Cache))
		}
	}

	companion object {
		private const val TAG = "GetCartEtaUseCase"
	}
}
