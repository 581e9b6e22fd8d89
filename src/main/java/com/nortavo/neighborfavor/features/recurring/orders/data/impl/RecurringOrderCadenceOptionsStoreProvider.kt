/*
 * Builds a Store, keyed by Unit so there is one set of options, that loads cadence options from
 * the service and maps each returned item to the domain type.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl

import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.mappers.toDomain
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

class RecurringOrderCadenceOptionsStoreProvider(private val service: RecurringOrdersService) {
    /**
     * The store is built on first access, so creating the provider does not create the store.
     */
    val store: Store<Unit, List<RecurringCadence>> by lazy {
        StoreBuilder
            .from(
                Fetcher.of { _: Unit ->
                    service.getCadenceOptions().cadenceOptions.map { it.toDomain() }
                },
            ).build()
    }
}
