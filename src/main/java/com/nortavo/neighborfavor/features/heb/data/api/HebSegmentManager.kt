/*
 * Contract for adding a map of etas and sending tracked events by key.
 */
package com.nortavo.neighborfavor.features.heb.data.api

import kotlinx.collections.immutable.ImmutableMap

interface HebSegmentManager {
    fun addEtas(etas: ImmutableMap<String, String>)
    fun sendTrackedEvent(key: String)
}
