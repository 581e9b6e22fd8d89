package com.nortavo.neighborfavor.features.heb.ui.impl

import androidx.compose.ui.graphics.Color

/** Do-nothing callback for `(Color) -> Unit` cases. */
internal object HebContentColorCallback : (Color) -> Unit {
  /**
   * Ignores the color, for call sites that need no reaction to it.
   */
  override fun invoke(color: Color) = Unit
}
