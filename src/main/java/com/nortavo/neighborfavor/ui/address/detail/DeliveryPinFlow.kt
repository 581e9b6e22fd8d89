/*
 * Turns a flow of nullable qualified addresses into a flow of their delivery pins by wrapping each
 * downstream collector in DeliveryPinFlowCollector; nothing runs until collected.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.DeliveryPin
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliveryPinFlow(private val upstream: Flow<QualifiedAddress?>) : Flow<DeliveryPin?> {
  override suspend fun collect(collector: FlowCollector<DeliveryPin?>) {
    upstream.collect(DeliveryPinFlowCollector(collector))
  }
}
