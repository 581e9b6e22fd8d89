/*
 * Declares the discover screen's analytics actions: sending filter changes, adding ETAs, sending
 * tracked events and clearing stored content.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import kotlinx.collections.immutable.ImmutableMap

interface DiscoverSegmentManager {
    fun sendFilterAppliedEvents(enabledOptions: Set<Int>, disabledOptions: Set<Int>)
    fun addEtas(etas: ImmutableMap<String, String>)
    /**
     * extraData defaults to an empty map, so callers may send just a key.
     */
    fun sendTrackedEvent(key: String, extraData: Map<String, Any> = emptyMap())
    fun clearAllContent()
    fun clearFilteredContent()
}
