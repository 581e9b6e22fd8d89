/*
 * Two values for a chip's requested or settled visibility.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

internal enum class ChipAnimationVisibilityState {
  SHOWN, HIDDEN
}
