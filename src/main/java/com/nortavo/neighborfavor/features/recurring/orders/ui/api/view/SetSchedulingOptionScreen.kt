/*
 * Renders the screen for choosing between a one-time and a recurring schedule by wiring a view
 * model's state, dialog and scroll streams into stateless composables. SetSchedulingOptionScreen
 * collects uiState and dialogStream with lifecycle awareness, creates a scroll state and two
 * bring-into-view requesters, and passes them down with view-model method references to
 * SetSchedulingOptionContent. The content stacks a tab header holding close and help buttons above
 * a loader whose lambda renders the selected tab's body, a confirm button and a hint. Dialogs come
 * from a separate stream and are drawn by SchedulingOptionDialogHandler. Both confirmation paths
 * call onConfirm only when the view model's result reports success.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.async.model.core.getOrNull
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.design.systems.components.AppBarButton
import com.nortavo.neighborfavor.design.systems.components.FooterGradient
import com.nortavo.neighborfavor.design.systems.components.icons.QuestionMarkCircleIcon
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.CadenceOption
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.DialogState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringDiscounts
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScrollTarget
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetScheduleScreenState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ErrorDialog
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ItemUnavailableDialog
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.R
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

@Composable
fun SetSchedulingOptionScreen(
  onBackClick: () -> Unit,
  onConfirm: () -> Unit,
  onHelpClick: () -> Unit,
  viewModel: SetSchedulingOptionViewModel,
  modifier: Modifier = Modifier,
) {
  // Zero content insets stop the Scaffold from padding for system bars itself, so the status bar
  // is covered by the header spacer and the navigation bar by navigationBarsPadding on the button
  // column; only the bottom of innerPadding is applied below.
  Scaffold(modifier = modifier, contentWindowInsets = WindowInsets(0, 0, 0, 0)) { innerPadding ->

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // A null value means no dialog is shown; the handler returns early in that case.
    val dialogState by viewModel.dialogStream.collectAsStateWithLifecycle()

    // Remembered here rather than inside the recurring tab, so the scroll position survives that
    // tab leaving composition when the user switches to one-time and back.
    val recurringScrollState = rememberScrollState()
    // The same requester instances go both to the scroll collector below and down to the content,
    // so a scroll target and its section header share one requester.
    val firstDeliveryHeaderBringIntoViewRequester = remember { BringIntoViewRequester() }
    val frequencyHeaderBringIntoViewRequester = remember { BringIntoViewRequester() }

    // Built once per composition from resource ids; the string models are resolved to text later
    // by the loader.
    val errorState = remember {
      LoaderErrorState(
        title = stringModel(R.string.error_title),
        actionText = stringModel(R.string.error_button_text),
      )
    }

    // Scrolls to the section the view model asks for.
    LaunchedEffect(Unit) {
      // The key Unit starts this collector once and keeps it until the Scaffold content leaves
      // composition; because bringIntoView suspends, each target's scroll finishes before the next
      // target is handled.
      viewModel.scrollEvents.collect { target ->
        when (target) {
          ScrollTarget.FirstDelivery -> firstDeliveryHeaderBringIntoViewRequester.bringIntoView()

          ScrollTarget.Frequency -> frequencyHeaderBringIntoViewRequester.bringIntoView()
        }
      }
    }

    // Null while uiState holds no loaded value, so the tab header can render before data arrives.
    val discounts = uiState.getOrNull()?.recurringDiscounts

    // Only the Scaffold's bottom padding is passed on; the top is handled inside the content by
    // the status-bar spacer.
    SetSchedulingOptionContent(
      discounts = discounts,
      asyncState = uiState,
      errorState = errorState,
      recurringScrollState = recurringScrollState,
      firstDeliveryRequiredBringIntoViewRequester = firstDeliveryHeaderBringIntoViewRequester,
      frequencyRequiredBringIntoViewRequester = frequencyHeaderBringIntoViewRequester,
      onReload = viewModel::reload,
      onOrderTypeSelected = viewModel::onOrderTypeSelected,
      onOneTimeDaySelected = viewModel::onOneTimeDaySelected,
      onOneTimeTimeSlotSelected = viewModel::onOneTimeTimeSlotSelected,
      onRecurringDaySelected = viewModel::onRecurringDaySelected,
      onRecurringTimeSlotSelected = viewModel::onRecurringTimeSlotSelected,
      onFirstDeliveryExpandedToggle = viewModel::onFirstDeliveryExpandedToggle,
      onConfirmClick = { viewModel.onConfirm { result -> if (result.isSuccess) onConfirm() } },
      onCadenceSelected = viewModel::onCadenceOptionSelected,
      onBackClick = onBackClick,
      onHelpClick = onHelpClick,
      modifier = Modifier.padding(bottom = innerPadding.calculateBottomPadding()),
    )

    // The primary action hands the whole dialog state back to the view model, and onConfirm fires
    // only on a successful result, so a dialog's primary button can complete the same flow as the
    // confirm button.
    SchedulingOptionDialogHandler(
      state = dialogState,
      onPrimaryAction = { dialog ->
        viewModel.onDialogPrimaryAction(dialog) { result -> if (result.isSuccess) onConfirm() }
      },
      onSecondaryAction = viewModel::onDialogSecondaryAction,
      onDismiss = viewModel::dismissDialog,
    )
  }
}

@Composable
fun SetSchedulingOptionContent(
  discounts: RecurringDiscounts?,
  asyncState: AsyncModel<SetScheduleScreenState>,
  errorState: LoaderErrorState,
  recurringScrollState: ScrollState,
  firstDeliveryRequiredBringIntoViewRequester: BringIntoViewRequester,
  frequencyRequiredBringIntoViewRequester: BringIntoViewRequester,
  onReload: () -> Unit,
  onOrderTypeSelected: (ScheduleTypeTab) -> Unit,
  onOneTimeDaySelected: (ScheduleOrderDay) -> Unit,
  onOneTimeTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
  onRecurringDaySelected: (ScheduleOrderDay) -> Unit,
  onRecurringTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
  onFirstDeliveryExpandedToggle: () -> Unit,
  onConfirmClick: () -> Unit,
  onCadenceSelected: (CadenceOption) -> Unit,
  onBackClick: () -> Unit,
  onHelpClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The header keeps its natural height and the loader's weight(1f) takes the remaining height of
  // this column.
  Column(modifier = modifier.fillMaxSize()) {

    // Null until the state loads, so the header receives a null tab instead of a default.
    val onboardingState = asyncState.getOrNull()

    SchedulingOptionWithTabs(
      tab = onboardingState?.selectedScheduleTypeTab,
      discounts = discounts,
      onScheduleTypeSelected = onOrderTypeSelected,
    ) {

      // Reserves the status-bar height, because the Scaffold was told to add no insets.
      Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

      // SpaceBetween pins the close button to the start and the help button to the end, whatever
      // the width.
      Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = space24),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
      ) {
        AppBarButton(icon = Icons.Default.Clear, onClick = onBackClick)

        AppBarButton(icon = QuestionMarkCircleIcon, onClick = onHelpClick)
      }
    }

    // onButtonTap maps to the view model's reload, so the error state's action retries the load.
    FavorLoader(
      asyncState = asyncState,
      errorState = errorState,
      modifier = Modifier.weight(1f),
      onButtonTap = onReload,
    ) { state ->
      Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) lets the tab body fill everything above the button column, and the Box lets
        // the gradient overlay its bottom edge.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {

          // Any tab value other than RECURRING, including null-safe defaults from the view model,
          // falls through to the one-time content.
          if (state.selectedScheduleTypeTab == ScheduleTypeTab.RECURRING) {
            RecurringTabContent(
              recurringState = state.recurringScreenState,
              firstDeliveryHeader = state.firstDeliveryHeader,
              recurringDiscounts = state.recurringDiscounts,
              recurringScrollState = recurringScrollState,
              firstDeliveryRequiredBringIntoViewRequester =
                firstDeliveryRequiredBringIntoViewRequester,
              frequencyRequiredBringIntoViewRequester = frequencyRequiredBringIntoViewRequester,
              onDaySelected = onRecurringDaySelected,
              onTimeSlotSelected = onRecurringTimeSlotSelected,
              onFirstDeliveryExpandedToggle = onFirstDeliveryExpandedToggle,
              onCadenceSelected = onCadenceSelected,
            )
          } else {
            OneTimeTabContent(
              oneTimeScreenState = state.oneTimeScreenState,
              onDaySelected = onOneTimeDaySelected,
              onTimeSlotSelected = onOneTimeTimeSlotSelected,
            )
          }

          // Declared after the tab body so it draws on top of it, fading the last 16-dp strip
          // above the button area.
          FooterGradient(modifier = Modifier.height(space16).align(Alignment.BottomCenter))
        }

        // navigationBarsPadding keeps the button and hint above the navigation bar, since the
        // Scaffold supplies no bottom system inset.
        Column(
          modifier =
            Modifier.navigationBarsPadding()
              .padding(start = space24, end = space24, bottom = space24)
        ) {
          // The fully qualified R points at the recurring-orders module's strings, because the
          // imported R belongs to the schedule-orders module.
          FavorButton(
            text =
              stringResource(
                com.nortavo.neighborfavor.features.recurring.orders.ui.api.R.string
                  .recurring_orders_set_schedule
              ),
            onClick = onConfirmClick,
            modifier = Modifier.fillMaxWidth(),
            true,
          )

          Spacer(Modifier.height(space16))

          Text(
            text =
              stringResource(
                com.nortavo.neighborfavor.features.recurring.orders.ui.api.R.string
                  .recurring_orders_set_schedule_hint
              ),
            style = Theme.typography.h6.copy(fontWeight = FontWeight.Medium),
            textAlign = TextAlign.Center,
          )
        }
      }
    }
  }
}

@Composable
private fun SchedulingOptionDialogHandler(
  state: DialogState?,
  onPrimaryAction: (DialogState) -> Unit,
  onSecondaryAction: () -> Unit,
  onDismiss: () -> Unit,
) {
  // With no dialog state, nothing is composed and no dialog is shown.
  if (state == null) return

  // Each branch of this when handles one dialog type: ItemUnavailable offers primary and secondary
  // actions, while Error offers only dismissal.
  when (val type = state.type) {
    is DialogState.Type.ItemUnavailable -> {
      // The primary click passes the outer state, not just its type, so the view model receives
      // the full dialog it raised.
      ItemUnavailableDialog(
        message = type.dialog.description.asString(),
        onPrimaryClick = { onPrimaryAction(state) },
        onSecondaryClick = onSecondaryAction,
      )
    }

    is DialogState.Type.Error -> {
      // The single button dismisses through the view model, which is expected to clear
      // dialogStream so this handler stops composing the dialog.
      ErrorDialog(message = type.message.asString(), onClick = onDismiss)
    }
  }
}
