/*
 * Renders the screen for editing a recurring order's schedule. The public composable collects the
 * view model's async UI state and passes it to FavorLoader, along with the error texts and
 * `reload` as the loader's button action. FavorLoader's content lambda receives the loaded screen
 * state and hands it to the private stateless composable, and every user action goes back to the
 * view model as a callback. Back navigation arrives on a separate event flow that is collected
 * only while the lifecycle is at least STARTED. The layout is a scrolling column with back and
 * help buttons drawn over it, a fixed confirm button in the bottom bar, and a dialog that appears
 * whenever the state carries one.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.SecondaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.design.systems.components.AppBarButton
import com.nortavo.neighborfavor.design.systems.components.icons.QuestionMarkCircleIcon
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.CadenceOption
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.R as ApiR
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.images.checkCircleFill
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components.CadenceOptions
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components.NextDeliveryExpandable
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.sections.EditScheduleActionChips
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.sections.EditScheduleHero
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderDay
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderTimeSlot

/**
 * Entry point that binds the view model to the UI. The caller's `onNavigateBack` is reached either
 * directly from the back arrow with `refresh = false`, or through a `NavigateBack` event from the
 * view model, which carries its own refresh flag.
 */
@Composable
public fun EditScheduleScreen(
    viewModel: EditScheduleViewModel,
    onHelpClick: () -> Unit,
    onNavigateBack: (refresh: Boolean) -> Unit,
) {
    // `collectAsStateWithLifecycle` stops collecting while the lifecycle is below STARTED and
    // resumes afterwards, so no state is gathered for a stopped screen.
    val asyncModel by viewModel.uiState.collectAsStateWithLifecycle()
    val owner = LocalLifecycleOwner.current
    // `remember` builds the error state once per composition instead of on every recomposition.
    // The two string models never change, so there are no keys.
    val loaderErrorState = remember {
        LoaderErrorState(
            title = R.string.recurring_orders_edit_schedule_error_title.stringModel(),
            actionText = R.string.recurring_orders_edit_schedule_error_action.stringModel(),
        )
    }

    // The effect is keyed on the view model and the lifecycle owner, so it restarts if either one
    // changes. `repeatOnLifecycle` cancels the collection when the lifecycle drops below STARTED
    // and starts it again on return. The `when` maps each nav event to a caller callback.
    LaunchedEffect(viewModel, owner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.navEvents.collect { event ->
                when (event) {
                    is EditScheduleNavEvent.NavigateBack -> onNavigateBack(event.refresh)
                }
            }
        }
    }

    // The content lambdas are rebuilt on each recomposition, so `instanceId` and
    // `onConfirmPayload` always come from the most recent loaded state. The secondary dialog
    // action ignores the dialog type and calls `onDialogDismiss`, the same as dismissing the
    // dialog, while the primary action forwards the type.
    FavorLoader(
        asyncState = asyncModel,
        onButtonTap = viewModel::reload,
        errorState = loaderErrorState,
    ) { screenState ->
        EditScheduleScreen(
            state = screenState,
            onBackClick = { onNavigateBack(false) },
            onHelpClick = onHelpClick,
            onGetItNowClick = { viewModel.onGetItNowClick(screenState.instanceId) },
            onSkipOnceClick = { viewModel.onSkipOnceClick(screenState.instanceId) },
            onNextDeliveryToggle = viewModel::onNextDeliveryExpandedToggle,
            onDaySelected = viewModel::onDaySelected,
            onTimeSlotSelected = viewModel::onTimeSlotSelected,
            onCadenceSelected = viewModel::onCadenceSelected,
            onConfirmClick = { viewModel.onConfirmClick(screenState.onConfirmPayload) },
            onDialogPrimary = viewModel::onDialogPrimary,
            onDialogSecondary = { viewModel.onDialogDismiss() },
            onDismissDialog = viewModel::onDialogDismiss,
        )
    }
}

/**
 * Holds no state of its own. Selections, expansion and the dialog all change only when the view
 * model emits a new `EditScheduleScreenState`.
 */
@Composable
private fun EditScheduleScreen(
    state: EditScheduleScreenState,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onGetItNowClick: () -> Unit,
    onSkipOnceClick: () -> Unit,
    onNextDeliveryToggle: () -> Unit,
    onDaySelected: (ScheduleOrderDay) -> Unit,
    onTimeSlotSelected: (ScheduleOrderTimeSlot) -> Unit,
    onCadenceSelected: (CadenceOption) -> Unit,
    onConfirmClick: () -> Unit,
    onDialogPrimary: (DialogState.Type) -> Unit,
    onDialogSecondary: (DialogState.Type) -> Unit,
    onDismissDialog: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Window insets are zeroed so the Scaffold adds no system-bar padding itself. The navigation
    // bar is handled on the confirm button, and the status bar on the overlaid buttons. The
    // content therefore starts at the very top edge.
    Scaffold(
        modifier = modifier,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        containerColor = Theme.colors.backgroundPrimary,
        bottomBar = {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = Theme.colors.backgroundPrimary,
            ) {
                // `enabled` is fixed to true, so the button can always be tapped. Whether the
                // payload is acceptable is left to `onConfirmClick` in the view model.
                FavorButton(
                    text = stringResource(R.string.recurring_orders_edit_schedule_confirm),
                    onClick = onConfirmClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = space24, vertical = space16),
                    enabled = true,
                )
            }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the bottom inner padding is applied, which keeps the last content above the
            // bottom bar. There is no top bar, so the hero reaches the top edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = innerPadding.calculateBottomPadding())
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The hero comes first in the column. The back and help buttons declared after the
                // column in the same Box are drawn over it.
                EditScheduleHero()

                Spacer(Modifier.height(space24))

                EditScheduleActionChips(
                    onGetItNowClick = onGetItNowClick,
                    onSkipOnceClick = onSkipOnceClick,
                    modifier = Modifier.padding(horizontal = space24),
                )

                Spacer(Modifier.height(space24))

                Text(
                    text = stringResource(R.string.recurring_orders_edit_schedule_next_delivery),
                    style = Theme.typography.h5,
                    color = Theme.colors.foregroundPrimary,
                    modifier = Modifier.padding(horizontal = space24),
                )

                Spacer(Modifier.height(space8))

                // Every input comes from `state.nextDelivery`. A toggle or a day or slot pick only
                // changes the display after the view model publishes updated state.
                NextDeliveryExpandable(
                    days = state.nextDelivery.days,
                    selectedDay = state.nextDelivery.selectedDay,
                    slot = state.nextDelivery.selectedTimeSlot,
                    header = state.nextDelivery.header,
                    expanded = state.nextDelivery.isExpanded,
                    onExpandedToggle = onNextDeliveryToggle,
                    onDaySelected = onDaySelected,
                    onTimeSlotSelected = onTimeSlotSelected,
                    modifier = Modifier.padding(horizontal = space24),
                )

                Spacer(Modifier.height(space32))

                Text(
                    text = stringResource(ApiR.string.recurring_orders_frequency),
                    style = Theme.typography.h5,
                    color = Theme.colors.foregroundPrimary,
                    modifier = Modifier.padding(horizontal = space24),
                )

                Spacer(Modifier.height(space4))

                FrequencyRequirementText(
                    modifier = Modifier.padding(horizontal = space24),
                )

                Spacer(Modifier.height(space8))

                // The option list and the current choice both come from state. A tap reports the
                // chosen `CadenceOption` back through `onCadenceSelected`.
                CadenceOptions(
                    options = state.cadenceOptions,
                    option = state.selectedCadence,
                    onCadenceSelected = onCadenceSelected,
                    modifier = Modifier.padding(horizontal = space24),
                )

                Spacer(Modifier.height(space24))
            }

            // The button is declared after the column, so it sits on top of the scrolling content
            // at the top-left corner. It does not scroll with the content. Its vertical offset is
            // the status bar height plus `space8`.
            AppBarButton(
                icon = Icons.AutoMirrored.Rounded.ArrowBack,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .statusBarsPadding()
                    .padding(start = 24.dp, top = space8),
                onClick = onBackClick,
            )
            // This is the mirror of the back button at the top-right corner. It calls the caller's
            // `onHelpClick` directly rather than going through the view model.
            AppBarButton(
                icon = QuestionMarkCircleIcon,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(top = space8, end = 24.dp),
                onClick = onHelpClick,
            )
        }

        // The dialog is composed only while `dialogState` is non-null. The view model must clear
        // it, through the primary or dismiss handlers, for the dialog to close. If `secondaryCta`
        // is null, `secondaryButton` is null as well, which gives a dialog with only a primary
        // button.
        state.dialogState?.let { dialogState ->
            FavorDialog(
                title = dialogState.title.asString(),
                body = dialogState.body.asString(),
                primaryButton = {
                    PrimaryDialogButton(
                        text = dialogState.primaryCta.asString(),
                        onClick = { onDialogPrimary(dialogState.type) },
                    )
                },
                secondaryButton = dialogState.secondaryCta?.let { secondaryCta ->
                    {
                        // The dialog type is passed back so the handler can tell which dialog was
                        // answered, although the public composable currently discards it for the
                        // secondary action.
                        SecondaryDialogButton(
                            text = secondaryCta.asString(),
                            onClick = { onDialogSecondary(dialogState.type) },
                        )
                    }
                },
                onDismissRequest = onDismissDialog,
            )
        }
    }
}

/**
 * A static hint row with no state or callbacks. The two texts sit directly next to each other, so
 * any space between them has to come from the string resources.
 */
@Composable
private fun FrequencyRequirementText(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(ApiR.string.recurring_orders_frequency_select),
            style = Theme.typography.body,
            color = Theme.colors.foregroundSecondary,
        )
        Text(
            text = stringResource(ApiR.string.recurring_orders_frequency_required),
            style = Theme.typography.body,
            color = Theme.colors.foregroundSecondary,
        )
        Spacer(Modifier.width(space4))
        // `contentDescription` is null, so accessibility services treat the check icon as
        // decorative. The 16.dp size keeps it close to the body text height.
        Icon(
            imageVector = checkCircleFill,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Theme.colors.foregroundSecondary,
        )
    }
}
