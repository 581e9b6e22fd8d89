package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects the dialog queue to its head: emits the first queued [DialogState], or null when the
 * queue is empty.
 */
private class DialogStateFlow(
    private val source: Flow<List<DialogState>>,
) : Flow<DialogState?> {
  /**
   * Each collect starts its own collection of source. A repeated head is emitted again, not
   * filtered.
   */
  override suspend fun collect(collector: FlowCollector<DialogState?>) {
    source.collect(DialogStateCollector(collector))
  }
}
