/*
 * Forwards each impression record to the view model's onImpression, so it can be passed where an
 * (ImpressionsData) -> Unit is expected.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.ImpressionsData

/** Reference to onImpression(ImpressionsData). */
@Suppress("detekt:AvoidFunctionalInterface")
internal class HebScreenImpressionReference(private val viewModel: HebViewModel) :
    (ImpressionsData) -> Unit {
  override fun invoke(impressionData: ImpressionsData) {
    viewModel.onImpression(impressionData)
  }
}
