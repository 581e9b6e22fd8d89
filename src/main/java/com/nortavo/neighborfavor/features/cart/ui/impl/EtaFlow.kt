/*
 * Maps a stream of nullable ETA string responses into EtaState responses; each collect call
 * subscribes to the upstream flow again through EtaMapCollector.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

class EtaFlow(
    private val flow: Flow<StoreReadResponse<String?>>
) : Flow<StoreReadResponse<out EtaState>> {

    override suspend fun collect(collector: FlowCollector<StoreReadResponse<out EtaState>>) {
        flow.collect(EtaMapCollector(collector))
    }

}
