/*
 * Holds composable functions and composable lambdas that render cart screen pieces with fixed
 * sample data and no-op callbacks: toolbar icon and title, the cart title, item separators and the
 * full root view. cartScreen and cartScreenNoCartContent both build CartScreenRootView from
 * PreviewModels.sampleViewSuccess with a fresh lazy list state, and differ only in what they pass
 * as punchCardContent. punchCardWithProvider wraps punchCard in a CompositionLocalProvider, so
 * Coil image requests inside the punch card are answered by TestPunchImagePreviewHandler. The
 * Surface lambdas place each variant on a Material surface, which supplies the background and
 * content color.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.LocalAsyncImagePreviewHandler
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.cart.data.api.CartUiState
import com.nortavo.neighborfavor.features.cart.ui.impl.R
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchCardContent
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerUiState

object CartScreenPreviews {
  @Composable
  internal fun navigateUpIcon() {
    Image(
      modifier = Modifier,
      painter = painterResource(id = R.drawable.ic_arrow_left_blue),
      contentDescription = stringResource(R.string.navigate_up),
    )
  }

  @Composable
  internal fun AnimatedVisibilityScope.toolbarTitle() {
    // The testId lets UI tests find the title; the order_details string is uppercased when read
    // rather than stored in capitals. The AnimatedVisibilityScope receiver is not used in the body
    // and only limits where this can be called.
    Text(
      modifier = Modifier.testId("cart_toolbar_title"),
      text = stringResource(id = R.string.order_details).uppercase(),
      style = Theme.typography.h5,
      fontWeight = FontWeight.ExtraBold,
      textAlign = TextAlign.Center,
    )
  }

  @Composable
  private fun cartTitleContent() {
    // Gives CartTitle fixed values: a long merchant name, a SmallItem label with smallItemLimit =
    // 20, an ETA range, and an onClick that does nothing.
    CartTitle(
      merchantName = "This is a long name of a test test merchat merchant",
      orderItemsLabel = CartUiState.OrderItemsLabel.SmallItem(
        text = StringModel.Literal("Small Item"),
        smallItemLimit = 20,
      ),
      eta = "15-25 min",
      onClick = {},
    )
  }

  @Composable
  internal fun LazyItemScope.itemSeparator() {
    // The LazyItemScope receiver means this can only be called from inside a lazy list item; the
    // separator is inset 16 on both sides.
    ItemSeparator(
      modifier = Modifier.padding(horizontal = space16),
    )
  }

  /**
   * requiredPunches = 5 draws a five-slot punch card.
   */
  private val punchCard: @Composable () -> Unit = {
    val testState = PunchTrackerUiState(
      requiredPunches = 5,
      imageUrl = "",
    )
    PunchCardContent(
      state = testState,
      modifier = Modifier.padding(start = space16, top = space16, end = space16),
    )
  }

  private val punchCardWithProvider: @Composable () -> Unit = {
    CompositionLocalProvider(LocalAsyncImagePreviewHandler provides TestPunchImagePreviewHandler()) {
      punchCard()
    }
  }

  private val cartScreen: @Composable () -> Unit = {
    val cartState = PreviewModels.sampleViewSuccess
    val state = rememberLazyListState()
    CartScreenRootView(
      success = cartState,
      state = state,
      onRemoveClick = { _, _ -> },
      onNavigateToEditItem = {},
      onIncrementItem = {},
      onDecrementItem = {},
      onBannersClick = {},
      onBannerWarningClick = {},
      onAddOnItemClicked = { _, _ -> },
      onAddOnMoreClicked = { _, _ -> },
      onFavorButtonClick = {},
      onPromotionSelected = {},
      onPromoOpened = {},
      onPromoDismissed = {},
      punchCardContent = punchCardWithProvider,
    )
  }

  private val cartScreenSurface: @Composable () -> Unit = {
    Surface {
      cartScreen()
    }
  }

  /**
   * Empty slot content, passed as punchCardContent so the screen renders with no punch card.
   */
  private val emptyCartScreen: @Composable () -> Unit = {}
  /**
   * Identical to cartScreen except that punchCardContent is emptyCartScreen.
   */
  private val cartScreenNoCartContent: @Composable () -> Unit = {
    val cartState = PreviewModels.sampleViewSuccess
    val state = rememberLazyListState()
    CartScreenRootView(
      success = cartState,
      state = state,
      onRemoveClick = { _, _ -> },
      onNavigateToEditItem = {},
      onIncrementItem = {},
      onDecrementItem = {},
      onBannersClick = {},
      onBannerWarningClick = {},
      onAddOnItemClicked = { _, _ -> },
      onAddOnMoreClicked = { _, _ -> },
      onFavorButtonClick = {},
      onPromotionSelected = {},
      onPromoOpened = {},
      onPromoDismissed = {},
      punchCardContent = emptyCartScreen,
    )
  }

  private val cartScreenNoCartContentSurface: @Composable () -> Unit = {
    Surface {
      cartScreenNoCartContent()
    }
  }

  /**
   * Wraps the private cartTitleContent in a lambda value so it can be passed around like the other
   * variants.
   */
  private val cartTitle: @Composable () -> Unit = {
    cartTitleContent()
  }

  private val cartTitleSurface: @Composable () -> Unit = {
    Surface {
      cartTitle()
    }
  }
}
