/*
 * Emits the first element of each upstream List cast to DialogState, or null when the list is
 * empty; any non-list value throws.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.FlowCollector

internal class DialogStateFlowCollector(
  private val collector: FlowCollector<DialogState?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // An empty dialog queue emits null.
    val value = (value as List<*>).firstOrNull()
    collector.emit(value as DialogState?)
  }
}
