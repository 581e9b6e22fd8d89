/*
 * Exposes the recurring cadence options as a stream of Store read responses, leaving all loading
 * and caching to the injected Store.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

class GetCadenceOptionsUseCaseImpl(
    private val recurringOrderCadenceOptionsStore: Store<Unit, List<RecurringCadence>>
) : GetCadenceOptionsUseCase {
    /**
     * Unlike the other use cases, this one has no try/catch or Result. The request is passed on
     * unchanged, so the Store and the caller's request decide how errors and cached data appear in
     * the emitted responses.
     */
    override fun invoke(request: StoreReadRequest<Unit>): Flow<StoreReadResponse<List<RecurringCadence>>> =
        recurringOrderCadenceOptionsStore.stream(request)
}
