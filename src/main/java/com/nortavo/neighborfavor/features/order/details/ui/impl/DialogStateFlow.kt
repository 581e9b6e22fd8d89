/*
 * Exposes an untyped source flow as a flow of DialogState, passing each value through
 * DialogStateFlowCollector.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DialogStateFlow(
  private val source: Flow<Any?>,
) : Flow<DialogState?> {
  override suspend fun collect(collector: FlowCollector<DialogState?>) {
    source.collect(DialogStateFlowCollector(collector))
  }
}
