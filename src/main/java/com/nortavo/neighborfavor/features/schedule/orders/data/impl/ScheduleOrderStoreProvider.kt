/*
 * Builds the Store that serves schedule queries. On a cache miss it calls the schedule service
 * with the query's merchant and optional anchor date and maps the response to domain models.
 * Results are kept in memory for each ScheduleQuery for five minutes after they are written. The
 * store is created on first access and reused after that.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

class ScheduleOrderStoreProvider(
    internal val scheduleService: ScheduleService
) {
    /**
     * By default, lazy initialization is synchronized, so each provider builds exactly one store
     * even when it is first accessed from several threads.
     */
    val store: Store<ScheduleQuery, DeliveryDays> by lazy {
        // A null anchor date leaves out the anchor_date parameter, because Retrofit skips null
        // query values.
        StoreBuilder.from(
            Fetcher.of(
                fetch = { query: ScheduleQuery ->
                    scheduleService.getSchedule(
                        merchantId = query.merchantId,
                        anchorDate = query.anchorDate?.toString()
                    ).toDomain()
                }
            )
        )
            .cachePolicy(
                MemoryPolicy
                    .builder<ScheduleQuery, DeliveryDays>()
                    .setExpireAfterWrite(
                        5.toDuration(DurationUnit.MINUTES)
                    )
                    .build()
            ).build()
    }
}
