/*
 * Like the address bar listener, this always stores the new color in shared state. It forwards the
 * ARGB value to the callback only when the top bar is shown.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Listener to get address bar background color change. */
@Suppress("detekt:AvoidFunctionalInterface")
internal class HebScreenTopBarColorListener(
    private val showTopBar: Boolean,
    private val onAddressBarColorChanged: (Int) -> Unit,
    private val addressBarBackgroundColor: MutableState<Color>,
) : (Color) -> Unit {
  override fun invoke(color: Color) {
    addressBarBackgroundColor.value = color

    // showTopBar is fixed at construction, so a change needs a new listener instance.
    if (showTopBar) {
      onAddressBarColorChanged.invoke(color.toArgb())
    }
  }
}
