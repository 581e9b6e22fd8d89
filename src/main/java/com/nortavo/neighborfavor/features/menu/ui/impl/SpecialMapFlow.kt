/*
 * Each collect call collects the source anew, passing its values through SpecialMapCollector to
 * the String collector.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow <A> (
    private val source: Flow<A>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(SpecialMapCollector(collector))
    }
}
