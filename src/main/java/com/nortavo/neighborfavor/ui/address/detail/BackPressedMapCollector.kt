/*
 * Turns each upstream Boolean into a back-press effect: true means unsaved changes remain, false
 * dismisses the screen.
 */
package com.nortavo.neighborfavor.ui.address.detail

import kotlinx.coroutines.flow.FlowCollector

class BackPressedMapCollector(
  private val collector: FlowCollector<AddressDetailViewEffect>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // A null or non-Boolean value throws at this cast.
    collector.emit(
      when (value as Boolean) {
        true -> OnBackPressedWithUnsavedChanges
        false -> OnDismissScreen
      }
    )
  }
}
