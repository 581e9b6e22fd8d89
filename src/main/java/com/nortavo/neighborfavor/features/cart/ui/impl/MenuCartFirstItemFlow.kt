/*
 * Emits the first dialog state of each upstream list, or null when the list is empty.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MenuCartFirstItemFlow(private val upstream: Flow<List<DialogState>>) : Flow<DialogState?> {

   override suspend fun collect(collector: FlowCollector<DialogState?>) {
      upstream.collect { list -> collector.emit(list.firstOrNull()) }
   }
}
