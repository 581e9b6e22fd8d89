/*
 * Holds one shared composable lambda that draws the close icon, with the navigate-up string as its
 * content description for accessibility.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.nortavo.neighborfavor.features.loyalty.ui.impl.R

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsLoyaltyCancelScreenKt {
  /**
   * As an object property, this is created once, so every reader gets the same lambda instance.
   */
  val `lambda-1`: @Composable (() -> Unit) = {  // ComposableSingletons class
    Image(
      painter = painterResource(id = R.drawable.ic_x_close),
      contentDescription = stringResource(R.string.navigate_up)
    )
  }
}
