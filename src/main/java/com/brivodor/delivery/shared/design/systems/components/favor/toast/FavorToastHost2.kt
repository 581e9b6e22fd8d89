package com.brivodor.delivery.shared.design.systems.components.favor.toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.InvertedTheme
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.extraHighShadow
import kotlinx.coroutines.delay

internal val SLIDE_DISPLACEMENT = 40.dp

@Composable
fun FavorToastHost2(
    state: FavorToastHostState,
    modifier: Modifier = Modifier.fillMaxWidth(),
    enterTransition: EnterTransition = FavorToastHostDefaults.topEnterAnimation(),
    exitTransition: ExitTransition = FavorToastHostDefaults.topExitAnimation(),
) {
    val currentToast = state.current
    // Drives the enter/exit animation of the current toast.
    // It is remembered in this composition, so if the composition leaves
    // it starts at `false` again.
    val visibleState = remember { MutableTransitionState(false) }
    // Hide the current toast once its handle reports a dismissal.
    LaunchedEffect(currentToast) {
      if (currentToast == null) return@LaunchedEffect

      // Collecting suspends until this effect is cancelled, so every emission for this handle
      // hides the toast again.
      currentToast.dismissedFlow.collect {
        visibleState.targetState = false
      }
    }
    // ┏ Show the new current toast, then hide it again after its duration.
    // ┗ The effect restarts when the current toast changes, cancelling a pending `delay(…)`.
    LaunchedEffect(currentToast) {
      if (currentToast == null) return@LaunchedEffect

      visibleState.targetState = true
      // The delay starts together with the enter transition, so the enter animation counts toward
      // the toast's duration.
      delay(currentToast.toast.duration)
      // Starts the exit transition.
      visibleState.targetState = false
    }

    Box(
      modifier = modifier,
      contentAlignment = Alignment.Center,
    ) {
      if (currentToast != null) {
        AnimatedVisibility(
          visibleState = visibleState,
          enter = enterTransition,
          exit = exitTransition,
        ) {
          // The key is currentToast, so onDispose also runs if the current toast changes while
          // this content is still shown, not only after the exit animation.
          DisposableEffect(currentToast) {
            onDispose {
              // The content leaves the composition once the exit animation has finished;
              // move on to the next toast.
              state.nextToast()
            }
          }

          currentToast.toast.Toast()
        }
      }
    }
  }

@Composable
fun BasicFavorToast(
  text: @Composable () -> Unit,
  preText: (@Composable () -> Unit)?,
  modifier: Modifier = Modifier,
) {
  InvertedTheme {
    Box(
      modifier = modifier
        .padding(horizontal = 32.dp, vertical = 48.dp)
        .wrapContentSize()
        .extraHighShadow(CircleShape)
        .background(color = Theme.colors.backgroundPrimary, shape = CircleShape)
        .padding(vertical = 14.dp)
        .padding(start = if (preText == null) 20.dp else 14.dp, end = 20.dp),
      contentAlignment = Alignment.TopStart,
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
      ) {
        // When preText is null nothing is emitted, so spacedBy adds no 8dp gap before the text.
        preText?.invoke()
        text()
      }
    }
  }
}
