/*
 * Sends analytics track events for the discover screen by looking up an event by key in two
 * holders, one for general discover events and one for filter events. For each event found, it
 * merges the stored properties with any extra data, logs the result through Madera, and hands the
 * name and properties to segmentEventManager. Filter option ids are looked up as their decimal
 * strings. The clear methods reset the holders so that later lookups start empty.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverFiltersSegmentDataHolder
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder
import com.nortavo.neighborfavor.tools.analytics.SegmentEvent
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager
import kotlinx.collections.immutable.ImmutableMap

class DiscoverSegmentManagerImpl(
    private val segmentEventManager: SegmentEventManager,
    private val segmentDataHolder: DiscoverSegmentDataHolder,
    private val filterSegmentDataHolder: DiscoverFiltersSegmentDataHolder
) : DiscoverSegmentManager {

    override fun addEtas(etas: ImmutableMap<String, String>) {
        segmentDataHolder.addEtas(etas)
    }

    /**
     * A key can match both holders, in which case two track events are sent, general first; if
     * neither matches, nothing is sent. With map `+`, extraData wins on shared keys: properties
     * {a=1} plus extraData {a=2, b=3} gives {a=2, b=3}.
     */
    override fun sendTrackedEvent(key: String, extraData: Map<String, Any>) {
        val discoverEvent = segmentDataHolder.get(key)
        if (discoverEvent != null) {
            val eventProperties = discoverEvent.properties + extraData
            Madera.d("SegmentEvent", "${discoverEvent.name} - $eventProperties")
            segmentEventManager.sendTrack(discoverEvent.name, discoverEvent.properties + extraData)

        }

        val filterEvent = filterSegmentDataHolder.get(key)
        if (filterEvent != null) {
            val eventProperties = filterEvent.properties + extraData
            Madera.d("SegmentEvent", "${filterEvent.name} - Filter: $eventProperties")
            segmentEventManager.sendTrack(filterEvent.name, eventProperties)
        }
    }

    /**
     * All enabled ids are sent before any disabled ones. Each id is looked up by its string form,
     * so 7 becomes "7", and an id with no filter event is skipped without logging.
     */
    override fun sendFilterAppliedEvents(enabledOptions: Set<Int>, disabledOptions: Set<Int>) {
        for (id in enabledOptions) {
            sendFilterOptionEvent(id, isSelected = true)
        }
        for (id in disabledOptions) {
            sendFilterOptionEvent(id, isSelected = false)
        }
    }

    private fun sendFilterOptionEvent(optionId: Int, isSelected: Boolean) {
        val segmentEvent = filterSegmentDataHolder.get(optionId.toString()) ?: return
        // The holder supplies the selection-dependent properties, which override the stored ones
        // on equal keys.
        val eventProperties = segmentEvent.properties + filterSegmentDataHolder.buildExtraDataMap(isSelected)
        Madera.d("SegmentEvent", "${segmentEvent.name} - Filter: $eventProperties")
        segmentEventManager.sendTrack(segmentEvent.name, eventProperties)
    }

    /**
     * Resets both holders, unlike clearFilteredContent, which leaves the filter events and the
     * rest of the discover holder in place.
     */
    override fun clearAllContent() {
        segmentDataHolder.clearAllContent()
        filterSegmentDataHolder.clear()
    }

    override fun clearFilteredContent() {
        segmentDataHolder.clearFilteredContent()
    }
}
