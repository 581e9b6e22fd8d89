/*
 * Streams the cadence choices through a Store5 read: the StoreReadRequest keyed by Unit selects
 * cached or fresh reads, and the flow can emit several StoreReadResponse states over time.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence

import kotlinx.coroutines.flow.Flow

import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

interface GetCadenceOptionsUseCase {
    operator fun invoke(request: StoreReadRequest<Unit>): Flow<StoreReadResponse<List<RecurringCadence>>>
}
