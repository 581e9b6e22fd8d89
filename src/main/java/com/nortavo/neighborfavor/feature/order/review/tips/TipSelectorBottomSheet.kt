/*
 * Shows a bottom sheet where the user picks a tip and places the order, driven by the view model's
 * tip selector sheet state. The public composable collects that AsyncModel state and always draws
 * a close icon. Below it, the state picks one of three views: an error view with retry, a shimmer
 * placeholder, or the tip content. The content stacks the pill group, a checkout button and the
 * terms-of-service text. Pill taps, retry and checkout go back to the view model, and checkout
 * then calls onClose, so the sheet dismisses itself after handing off the order.
 */
package com.nortavo.neighborfavor.feature.order.review.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.design.systems.components.shimmerBrush
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails
import com.nortavo.neighborfavor.features.tip.ui.components.SelectablePillGroup

/**
 * Entry point of the sheet. It owns no state of its own: everything shown comes from
 * viewModel.tipSelectorSheetState, and every user action is forwarded either to the view model or
 * to the caller's onClose and onTermsOfServiceAnnotations callbacks.
 */
@Composable
fun TipSelectorBottomSheet(
  viewModel: OrderReviewViewModel,
  onTermsOfServiceAnnotations: (TipsTermsOfServiceAnnotations) -> Unit,
  onClose: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
  // sheet stops observing the view model while it is in the background.
  val asyncModel by viewModel.tipSelectorSheetState.collectAsStateWithLifecycle()
  Surface(
    modifier = modifier
      .clip(
        RoundedCornerShape(
          topStart = space16,
          topEnd = space16,
        ),
      )
      .testId("tip_selection_root"),
    color = Theme.colors.backgroundPrimary,
  ) {
    Column(
      modifier = Modifier
        .padding(space16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        verticalAlignment = Alignment.Top,
      ) {
        CloseIcon(
          onClose = onClose,
        )
      }
      // details is worked out once, before the when, so the Loading and Success branches share it.
      // In Loading it decides whether existing content stays on screen or the placeholder replaces
      // it.
      val sheetState = asyncModel.getOrNull()
      val details = sheetState?.details
      // Idle adds nothing, so only the close icon is visible until the view model moves to another
      // state.
      when (asyncModel) {
        AsyncModel.Idle -> {}
        is AsyncModel.Error -> {
          ErrorTipSelector(
            onRetry = {
              viewModel.refresh()
            },
          )
        }
        is AsyncModel.Loading -> {
          // While reloading, the content stays visible once a pill is selected
          if (details == null || details.pills.none { it.isSelected }) {
            // The shimmer shows when no details are available or none of the pills is selected.
            // For example, Loading with three pills all unselected shows the placeholder, while
            // Loading with one selected pill keeps the real content.
            LoadingTipSelector()
          } else {
            // The pill callback ignores its Tip argument, so the view model receives only the pill
            // and the selected flag. Checkout calls onCheckout before onClose, so the view model
            // acts before the sheet is dismissed.
            TipSelectorContent(
              details = details,
              recurringOrder = sheetState?.isRecurringOrder == true,
              onPillSelected = { pill, _, selected ->
                viewModel.onPillSelected(pill, selected)
              },
              onCheckout = {
                viewModel.onCheckout()
                onClose()
              },
              onTermsOfServiceAnnotations = onTermsOfServiceAnnotations,
            )
          }
        }
        is AsyncModel.Success -> {
          // Success with null details draws nothing under the close icon instead of an empty
          // content layout.
          details?.let {
            TipSelectorContent(
              details = it,
              recurringOrder = sheetState?.isRecurringOrder == true,
              onPillSelected = { pill, _, selected ->
                viewModel.onPillSelected(pill, selected)
              },
              onCheckout = {
                viewModel.onCheckout()
                onClose()
              },
              onTermsOfServiceAnnotations = onTermsOfServiceAnnotations,
            )
          }
        }
      }
    }
  }
}

/**
 * Error view with a message and a pill-shaped retry button. Retry only calls back to the caller,
 * which asks the view model to refresh.
 */
@Composable
private fun ErrorTipSelector(
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(R.string.something_went_wrong),
      style = Theme.typography.h4.copy(
        color = Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.Medium,
      ),
    )
    // A Spacer with only padding measures 2 × space8 in each direction, because padding is added
    // on all four sides of a zero-sized box.
    Spacer(
      modifier = Modifier
        .padding(space8),
    )
    // clickable comes after clip and background and before padding, so the whole rounded 40dp box,
    // including its horizontal padding, responds to taps.
    Box(
      modifier = Modifier
        .height(40.dp)
        .clip(RoundedCornerShape(20.dp))
        .background(Theme.colors.bluePrimary)
        .clickable { onRetry() }
        .padding(
          horizontal = 16.dp,
          vertical = 0.dp,
        ),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = stringResource(R.string.retry),
        color = Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = Theme.typography.h5,
      )
    }
  }
}

/**
 * Placeholder laid out like TipSelector, with a title bar, a row of pill shapes and a description
 * bar, so the sheet keeps roughly the same shape when the real content arrives.
 */
@Composable
private fun LoadingTipSelector(
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .testId("tip_selection_loading"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(
      modifier = Modifier
        .background(shimmerBrush(), RoundedCornerShape(space16))
        .height(28.dp)
        .width(size125),
    )
    Spacer(
      modifier = Modifier
        .padding(space8),
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(space8),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Always draws four pill placeholders, whatever number of pills the loaded details later
      // contain.
      repeat(4) {
        Box(
          modifier = Modifier
            .height(space40)
            .width(space50)
            .clip(RoundedCornerShape(space20))
            .background(shimmerBrush())
            .padding(
              horizontal = space16,
              vertical = 0.dp,
            ),
        )
      }
    }
    Spacer(
      modifier = Modifier
        .padding(space8),
    )
    Box(
      modifier = Modifier
        .background(shimmerBrush(), RoundedCornerShape(space16))
        .height(space20)
        .width(200.dp),
    )
  }
}

/**
 * Stacks the title, the selectable pills and the description from details. onPillSelected goes
 * straight to SelectablePillGroup, which supplies the PillUI, Tip and selected flag.
 */
@Composable
private fun TipSelector(
  details: TipSelectorDetails,
  onPillSelected: (PillUI, Tip, Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = details.title,
      modifier = Modifier
        .testId("tip_selection_title"),
      style = Theme.typography.h4.copy(
        color = Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.SemiBold,
      ),
    )
    Spacer(
      modifier = Modifier
        .padding(space8),
    )
    SelectablePillGroup(
      pills = details.pills,
      onPillSelected = onPillSelected,
    )
    Spacer(
      modifier = Modifier
        .padding(space8),
    )
    Text(
      text = details.description,
      modifier = Modifier
        .testId("tip_selection_description"),
      style = Theme.typography.body.copy(
        color = Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.Medium,
      ),
    )
  }
}

/**
 * Full sheet body: the tip selector, the checkout button and the terms text, separated by spacers
 * of 2 × space16.
 */
@Composable
private fun TipSelectorContent(
  details: TipSelectorDetails,
  recurringOrder: Boolean,
  onPillSelected: (PillUI, Tip, Boolean) -> Unit,
  onCheckout: () -> Unit,
  onTermsOfServiceAnnotations: (TipsTermsOfServiceAnnotations) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    TipSelector(
      details = details,
      onPillSelected = onPillSelected,
    )
    Spacer(
      modifier = Modifier
        .padding(space16),
    )

    // The button label depends only on recurringOrder. It reads place_and_schedule for a recurring
    // order and place_order otherwise.
    FavorButton(
      text = if (recurringOrder) {
        stringResource(
          R.string.place_and_schedule,
        )
      } else {
        stringResource(
          R.string.place_order,
        )
      },
      onClick = onCheckout,
      modifier = Modifier.fillMaxWidth().testId("tip_selection_submit"),
    )
    Spacer(
      modifier = Modifier
        .padding(space16),
    )
    // Taps on annotated spans in the terms text are passed unchanged to the caller as
    // TipsTermsOfServiceAnnotations.
    TipTermsOfServices(
      modifier = Modifier
        .padding(
          start = space16,
          end = space16,
          bottom = space16,
        )
        .testId("tip_selection_tos"),
      onTextClick = onTermsOfServiceAnnotations,
    )
  }
}

/**
 * Close icon tinted with the primary blue, with a localized content description for accessibility.
 * The whole icon is clickable and calls onClose.
 */
@Composable
private fun CloseIcon(
  onClose: () -> Unit,
) {
  Icon(
    painter = painterResource(R.drawable.ic_close),
    contentDescription = stringResource(R.string.close),
    modifier = Modifier
      .clickable { onClose() }
      .testId("tip_selection_close"),
    tint = Theme.colors.bluePrimary,
  )
}
