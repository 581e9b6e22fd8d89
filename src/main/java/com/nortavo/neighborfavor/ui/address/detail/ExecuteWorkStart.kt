/*
 * Runs when the save work starts: shows the full-screen loader, then trims the entered values.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import kotlinx.coroutines.flow.FlowCollector

class ExecuteWorkStart(
  private val viewModel: AddressDetailViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<QualifiedAddress>) {
    viewModel.showFullScreenLoader(true)
    viewModel.trimInputValues()
  }
}
