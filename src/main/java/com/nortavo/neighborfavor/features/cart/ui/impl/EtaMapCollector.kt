/*
 * Forwards each ETA string response downstream after passing it to mapDataResponse with
 * EtaStateMapper as the mapping function.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.brivodor.delivery.shared.tools.store.mapDataResponse
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

class EtaMapCollector(
    private val collector: FlowCollector<StoreReadResponse<out EtaState>>
) : FlowCollector<StoreReadResponse<String?>> {

    override suspend fun emit(value: StoreReadResponse<String?>) {
        // A null ETA string is wrapped by the mapper, not dropped.
        collector.emit(value.mapDataResponse(EtaStateMapper))
    }

}
