/*
 * Holds reusable composable lambdas. Two render DiscoverBottomBar inside a Surface with click
 * handlers that do nothing, and only the second of these shows the red dot. The last supplies a
 * row of search icon, gap and label.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.home.nav.ui.impl.R

@Suppress("ktlint")
public object ComposableSingletonsDiscoverBottomBarKt {
  /**
   * Empty callbacks mean taps do nothing, and showRedDot keeps its default.
   */
  private val `lambda-930728449`: @Composable () -> Unit =
      @Composable
      { DiscoverBottomBar(onSearchClick = {}, onPromotionsClick = {}, onOrdersClick = {}) }

  /**
   * Wraps the bar in a Material Surface, which provides a container background and content color.
   */
  private val `lambda-1393580572`: @Composable () -> Unit =
      @Composable
      { Surface { `lambda-930728449`.invoke() } }

  /**
   * Same bar, but with showRedDot set to true.
   */
  private val `lambda-468802768`: @Composable () -> Unit =
      @Composable
      { DiscoverBottomBar(onSearchClick = {}, onPromotionsClick = {}, onOrdersClick = {}, showRedDot = true) }

  private val `lambda-1515345643`: @Composable () -> Unit =
      @Composable
      { Surface { `lambda-468802768`.invoke() } }

  /**
   * The RowScope receiver means this can only run inside a Row's content slot.
   */
  internal val `lambda$-580599383`: @Composable RowScope.() -> Unit =
      @Composable
      {
        Icon(painter =
            painterResource(R.drawable.home_nav_ic_magnifying_glass),
            contentDescription =
            stringResource(R.string.home_nav_icon_description_search),
            tint = Theme.colors.foregroundPrimary)
        // Fixed space8 gap between the icon and the label.
        Spacer(modifier =
            Modifier.size(space8))
        // Single line without wrapping and with Visible overflow, so a label wider than its space
        // is drawn past its bounds instead of being cut.
        Text(text =
            stringResource(R.string.home_nav_search_button_text),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible, softWrap = false, maxLines = 1,
            style = Theme.typography.title.copy(color = Theme.colors.foregroundPrimary))
      }
}
