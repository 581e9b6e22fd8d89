/*
 * Exposes schedule lookups as a Flow by handing the caller's StoreReadRequest straight to the
 * schedule Store. Whether cached data, fresh data or both are emitted therefore depends on the
 * request and on how the Store is configured.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

class GetScheduleTimesImpl(
    private val scheduleOrderStore: Store<ScheduleQuery, DeliveryDays>,
) : GetScheduleTimesUseCase {
    /**
     * Each call opens a new stream for the query in the request.
     */
    override operator fun invoke(request: StoreReadRequest<ScheduleQuery>): Flow<StoreReadResponse<DeliveryDays>> =
        scheduleOrderStore.stream(request)
}
