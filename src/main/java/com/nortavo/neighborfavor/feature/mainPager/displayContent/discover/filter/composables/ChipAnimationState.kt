/*
 * Lets callers query and switch a chip's visibility from outside the composable.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

interface ChipAnimationState {
  fun isVisible(): Boolean
  fun show()
  fun hide()
}
