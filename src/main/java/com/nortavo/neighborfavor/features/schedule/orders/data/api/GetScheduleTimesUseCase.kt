/*
 * Fun interface that takes a Store5 read request keyed by ScheduleQuery and returns a Flow of
 * StoreReadResponse carrying DeliveryDays. Callers therefore receive loading, data and error
 * responses over time.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import kotlinx.coroutines.flow.Flow
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

public fun interface GetScheduleTimesUseCase {
    public operator fun invoke(
        request: StoreReadRequest<ScheduleQuery>,
    ): Flow<StoreReadResponse<DeliveryDays>>
}
