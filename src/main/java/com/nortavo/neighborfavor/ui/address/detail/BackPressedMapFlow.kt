/*
 * Lazily adapts a flow of Booleans into back-press effects. Each call to collect collects the
 * upstream flow again.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackPressedMapFlow(
  private val flow: Flow<Any?>,
) : Flow<AddressDetailViewEffect> {
  override suspend fun collect(collector: FlowCollector<AddressDetailViewEffect>) {
    flow.collect(
      BackPressedMapCollector(
        collector = collector
      )
    )
  }
}
