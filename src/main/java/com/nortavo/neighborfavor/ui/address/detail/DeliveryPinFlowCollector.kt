/*
 * Passes each upstream address on as its delivery pin; a null address emits null instead of being
 * skipped, so downstream receives every value.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.DeliveryPin
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress

import kotlinx.coroutines.flow.FlowCollector

class DeliveryPinFlowCollector(private val collector: FlowCollector<DeliveryPin?>) :
  FlowCollector<QualifiedAddress?> {
  override suspend fun emit(value: QualifiedAddress?) {
    collector.emit(value?.deliveryPin)
  }
}
