/*
 * Animates a row's width between zero and its content's measured width, driven by a
 * ChipAnimationState. ChipAnimation turns the state's targetState into a target width and springs
 * toward it. When the animation finishes, it calls onAnimationEnd so the state can settle its
 * visibility. While the target is nonzero, measuring the inner row replaces the starting width
 * with the content's real width. rememberChipAnimationState creates the only accepted
 * implementation and keeps it across recompositions.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity

import com.brivodor.delivery.shared.design.systems.theme.size80
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional

@Composable
fun ChipAnimation(
  modifier: Modifier = Modifier,
  state: ChipAnimationState = rememberChipAnimationState(),
  content: @Composable () -> Unit,
) {
  // The check lets the body use internal members such as targetState and onAnimationEnd; any other
  // implementation throws IllegalStateException.
  check(state is ChipAnimationStateImpl) { "ChipAnimationState must be created by the rememberChipAnimationState function" }
  val density = LocalDensity.current
  var targetSize by remember {
    mutableStateOf(space0)
  }

  val animatedWidth by animateDpAsState(
    targetValue = targetSize,
    animationSpec = spring(),
    label = "chip_width_animation",
    finishedListener = {
      state.onAnimationEnd()
    }
  )

  LaunchedEffect(state.targetState) {
    // size80 is only a starting target for showing; the measurement in the inner row then corrects
    // it to the content's actual width.
    targetSize = if (state.targetState == ChipAnimationVisibilityState.SHOWN) size80 else space0
  }

  Row(
    modifier = modifier
      .conditional(!state.isInitialState) {
        width(animatedWidth)
      }
      .animateContentSize()
      .wrapContentWidth(Alignment.Start, true),
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
  ) {
    Row(
      modifier = Modifier
        .onGloballyPositioned {
          // Skipping while the target is zero keeps a collapse aimed at zero instead of resetting
          // the target to the content width.
          if (targetSize == space0) return@onGloballyPositioned

          val newWidth = with(density) { it.size.width.toDp() }

          if (targetSize != newWidth) targetSize = newWidth
        },
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start,
    ) {
      content()
    }
  }
}

@Composable
fun rememberChipAnimationState(
  visible: Boolean = false,
): ChipAnimationState {
  return remember {
    ChipAnimationStateImpl(visible.getChipAnimationVisibilityState())
  }
}

private fun Boolean.getChipAnimationVisibilityState(): ChipAnimationVisibilityState {
  if (this) return ChipAnimationVisibilityState.SHOWN

  return ChipAnimationVisibilityState.HIDDEN
}
