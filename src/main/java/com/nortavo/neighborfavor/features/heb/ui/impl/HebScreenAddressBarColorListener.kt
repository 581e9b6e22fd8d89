/*
 * Stores each reported background color in the shared Compose state, then passes the same color to
 * the callback as an ARGB Int.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Listener to get address bar background color change. */
@Suppress("detekt:AvoidFunctionalInterface")
internal class HebScreenAddressBarColorListener(
    private val onAddressBarColorChanged: (Int) -> Unit,
    private val addressBarBackgroundColor: MutableState<Color>,
) : (Color) -> Unit {
  override fun invoke(color: Color) {
    addressBarBackgroundColor.value = color

    // This runs after the state write, so the callback sees the state already updated.
    onAddressBarColorChanged.invoke(color.toArgb())
  }
}
