/*
 * Draws a backdrop behind a top app bar that fades between transparent and a theme color as
 * showBackground changes. While the backdrop is shown it also consumes pointer input. On every
 * composition it reports the flag to the hosting activity if that activity is a HomeNavActivity.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.composables

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.nortavo.neighborfavor.base.activity.extensions.activity
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavActivity

@Composable
internal fun TopBarBackground(
  modifier: Modifier = Modifier,
  showBackground: Boolean = false,
) {
  val appBarBackgroundColor = backgroundColor()
  // Runs from 0 to 1. The copy below replaces the color's alpha with this value, so the box fades
  // in and out instead of snapping.
  val backgroundAlpha by animateFloatAsState(
      targetValue = if (showBackground) 1f else 0f,
      label = "TopBarBackgroundColorAnimation"
  )

  // This runs directly in composition, so the activity is notified on every recomposition, not
  // only when the flag changes. A null activity skips the notification.
  LocalContext.current.activity?.let {
    setAppBarBackground(it, showBackground)
  }

  Box(
      modifier = modifier
          .consumePointerEvents(showBackground)
          .background(
              appBarBackgroundColor.copy(alpha = backgroundAlpha),
          )
  )
}

// While enabled, swallows every pointer event in the initial pass so nothing below receives it.
private fun Modifier.consumePointerEvents(enabled: Boolean): Modifier = conditional(enabled) {
  // Keyed on Unit, so the handler is not restarted by recomposition and the loop keeps running
  // while the modifier stays applied.
  pointerInput(Unit) {
    awaitPointerEventScope {
      while (true) {
        // Consuming in the Initial pass marks each change consumed before the Main and Final
        // passes see it.
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
      }
    }
  }
}

@Composable
private fun backgroundColor(): Color {
  val recessed = Theme.colors.backgroundRecessed
  val primary = Theme.colors.backgroundPrimary

  // Layers the recessed color over the primary one, so a translucent recessed color becomes a
  // single color before the alpha is applied.
  return recessed.compositeOver(primary)
}

// The home activity is told the inverse: its own app bar background shows when this one doesn't.
private fun setAppBarBackground(activity: Activity, showBackground: Boolean) {
  if (activity is HomeNavActivity) {
    activity.onHebTopAppBarBackgroundChange(!showBackground)
  }
}
