/*
 * Draws a top bar backdrop that fades in when showBackground is true and fades out when it is
 * false, and blocks touches to content beneath while it is shown. On each composition it also
 * tells a HomeNavActivity host, if that is the current activity, to set its own app bar background
 * to the opposite state.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.nortavo.neighborfavor.base.activity.extensions.getActivity
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavActivity

@Composable
fun TopBarBackground(
  modifier: Modifier = Modifier,
  showBackground: Boolean = false
) {
  val backgroundColor = backgroundColor()
  // The alpha target is 1 or 0, so the color fades between states instead of jumping.
  val topBarBackground = animateFloatAsState(
    targetValue = if (showBackground) 1f else 0f,
    label = "TopBarBackgroundColorAnimation"
  )

  // This runs on every composition rather than inside an effect, so the activity is notified again
  // each time. A null activity, or any activity other than HomeNavActivity, does nothing.
  LocalContext.current.getActivity()?.setAppBarBackground(showBackground = showBackground)

  Box(
    modifier = modifier
      .consumePointerEvents(showBackground)
      .background(backgroundColor.copy(alpha = topBarBackground.value))
  )
}

// While enabled, swallows every pointer event so touches don't reach the content below.
private fun Modifier.consumePointerEvents(enabled: Boolean) = conditional(enabled) {
  pointerInput(Unit) {
    awaitPointerEventScope {
      while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
      }
    }
  }
}

@Composable
private fun backgroundColor(): Color {
  return Theme.colors.backgroundRecessed.compositeOver(Theme.colors.backgroundPrimary)
}

private fun Activity.setAppBarBackground(showBackground: Boolean) {
  if (this is HomeNavActivity) {
    // Passes the inverse value, so showBackground true sends false.
    this.onFavorTopAppBarBackgroundChange(!showBackground)
  }
}
