/*
 * Forwards only the head of each emitted dialog list downstream, or null when the list is empty.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import kotlinx.coroutines.flow.FlowCollector

internal class DialogStateCollector(
    private val downstream: FlowCollector<DialogState?>,
) : FlowCollector<List<DialogState>> {
  override suspend fun emit(value: List<DialogState>) {
    downstream.emit(value.firstOrNull())
  }
}
