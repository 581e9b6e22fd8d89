/*
 * Holds the home screen state: which tab is selected, the tab list, whether the back handler is
 * on, and the status bar color.
 */
package com.nortavo.neighborfavor.features.home.ui.impl.data

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlinx.collections.immutable.ImmutableList

internal data class ScreenState(
  val selectedTabPosition: Int = 0,
  val tabs: ImmutableList<NavigationBarTab>,
  val isBackHandlerEnabled: Boolean = true,
  @param:ColorInt val statusBarColor: Int = Color.TRANSPARENT,
) {

  /**
   * True only when index 0 is selected, which is also the default selection.
   */
  val isDiscoverTab: Boolean
    get() = selectedTabPosition == 0
}
