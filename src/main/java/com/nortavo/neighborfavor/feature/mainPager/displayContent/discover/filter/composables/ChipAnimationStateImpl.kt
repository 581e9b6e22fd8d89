/*
 * Holds a chip's requested visibility and its settled visibility as Compose state. show and hide
 * change targetState, which ChipAnimation watches. show marks the chip visible at once, while hide
 * leaves it visible until onAnimationEnd copies the target over once the collapse finishes.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

internal class ChipAnimationStateImpl(
  initialVisibilityState: ChipAnimationVisibilityState,
) : ChipAnimationState {
  /**
   * This is a plain field, not state; the first real show or hide sets it to false, and nothing
   * sets it back.
   */
  private var _isInitialState = true
  val isInitialState get() = _isInitialState
  private var visibilityState by mutableStateOf(initialVisibilityState)

  private val _isVisible by derivedStateOf {
    visibilityState == ChipAnimationVisibilityState.SHOWN
  }
  override fun isVisible() = _isVisible

  private var _targetState by mutableStateOf(initialVisibilityState)
  val targetState get() = _targetState

  override fun show() {
    if (targetState == ChipAnimationVisibilityState.SHOWN) return

    _isInitialState = false
    visibilityState = ChipAnimationVisibilityState.SHOWN
    _targetState = ChipAnimationVisibilityState.SHOWN
  }

  override fun hide() {
    if (targetState == ChipAnimationVisibilityState.HIDDEN) return

    _isInitialState = false
    _targetState = ChipAnimationVisibilityState.HIDDEN
  }

  fun onAnimationEnd() {
    visibilityState = targetState
  }
}
