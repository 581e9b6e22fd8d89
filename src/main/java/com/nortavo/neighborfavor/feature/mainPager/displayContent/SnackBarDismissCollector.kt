package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects snackbar effect values and requests a dismiss once the value reaches 5.
 */
internal class SnackBarDismissCollector(
  private val requestDismiss: MutableState<Boolean>,
) : FlowCollector<Int> {

  override suspend fun emit(value: Int) {
    // Values below 5 are ignored, and the flag is only ever set to true here, never reset.
    if (value >= 5) {
      requestDismiss.value = true
    }
  }
}
