/*
 * Adapts a warning to a no-argument function; each invocation runs that warning's consumeAction.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel

/**
 * Reference to [WarningUiModel.consumeAction] of the given warning.
 */
internal class ConsumeActionReference(
  private val warning: WarningUiModel,
) : () -> Unit {
  override operator fun invoke() {
    warning.consumeAction()
  }
}
