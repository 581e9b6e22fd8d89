/*
 * Holds composable lambdas for the promo center screen as vals of one object. The set covers a
 * bold one-line toolbar title that ends in an ellipsis when too long, a close icon labelled with
 * the navigate-up string, two lambdas that draw nothing, and a Scaffold. The Scaffold's body draws
 * PromoCenterScreenContent from a PromoCenterUiState with an empty card list, false and null, with
 * every callback doing nothing.
 */
package com.nortavo.neighborfavor.features.promo.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.promo.home.ui.impl.R
import kotlinx.collections.immutable.toImmutableList

/**
 * As an object, it is created once, so each lambda value is built a single time and then shared.
 */
internal object ComposableSingletonsPromoCenterScreenKt {

  /**
   * Ignores its ClaimPromoModalData argument and emits no UI.
   */
  internal val `lambda$-1802247290`: @Composable (ClaimPromoModalData) -> Unit = {}

  // Toolbar title
  internal val `lambda$-1183053938`: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.promo_center_toolbar_title),
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Theme.typography.h5
    )
  }

  // Close icon of the navigation button
  internal val `lambda$408387630`: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_x_close),
        contentDescription = stringResource(R.string.navigate_up)
    )
  }

  /**
   * Emits nothing in its RowScope, so any row slot given this lambda stays empty.
   */
  internal val `lambda$-893019143`: @Composable RowScope.() -> Unit = {}

  // Screen content with an empty state and no-op callbacks
  private val `lambda$-1116083083`: @Composable (PaddingValues) -> Unit = { _ ->
    PromoCenterScreenContent(
        PromoCenterUiState(emptyList<PromoCard>().toImmutableList(), false, null),
        {},
        { _, _ -> },
        {}
    ) {}
  }

  /**
   * The content lambda discards the PaddingValues the Scaffold passes in, so the screen content is
   * not inset by them.
   */
  private val `lambda$1279811110`: @Composable () -> Unit = {
    Scaffold(content = `lambda$-1116083083`)
  }
}
