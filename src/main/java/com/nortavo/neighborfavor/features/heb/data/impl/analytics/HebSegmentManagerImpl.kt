/*
 * Passes ETAs on to HebSegmentDataHolder. When a card key is tracked, it looks up the prepared
 * event, logs its name, merchant and ETA, and then sends it through SegmentEventManager.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.analytics

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.heb.data.api.HebSegmentManager
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager
import kotlinx.collections.immutable.ImmutableMap

internal class HebSegmentManagerImpl(
    private val segmentEventManager: SegmentEventManager,
    private val segmentDataHolder: HebSegmentDataHolder,
) : HebSegmentManager {

    override fun addEtas(etas: ImmutableMap<String, String>) {
        segmentDataHolder.addEtas(etas)
    }

    override fun sendTrackedEvent(key: String) {
        // An unknown key sends nothing and logs nothing.
        segmentDataHolder.get(key)?.let { event ->
            Madera.d(
                "HEB SegmentEvent",
                "Event: ${event.name}, Merchant: ${event.properties["merchant_name"]}, ETA: ${event.properties["eta"]}"
            )
            segmentEventManager.sendTrack(event.name, event.properties)
        }
    }
}
