/*
 * Describes one navigation bar tab: its title, drawable icon and color style, which defaults to
 * Default.
 */
package com.nortavo.neighborfavor.features.home.ui.impl.data

import androidx.annotation.DrawableRes
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

internal data class NavigationBarTab(
  val title: StringModel,
  @DrawableRes val icon: Int,
  val colorStyle: ColorStyle = ColorStyle.Default,
) {
  /**
   * HEB is the only color style other than Default.
   */
  enum class ColorStyle {
    Default, HEB
  }
}
