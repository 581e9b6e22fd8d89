/*
 * Shows an order's details from a view model and sends every user action back to that view model.
 * OrderDetailsScreen collects the view model's UI state and runs two effects that forward
 * navigation events to the caller and toast events to a toast host laid over the content.
 * OrderDetailsContent holds no state of its own. It lets FavorLoader handle the loading and error
 * phases, and once data is loaded it stacks the hero, schedule, instance items, series items and
 * details sections in one scrolling column. When the loaded state carries dialog data, it also
 * draws a confirmation dialog.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState
import com.brivodor.delivery.shared.design.systems.components.favordialog.DestructiveDialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.SecondaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.design.systems.components.AppBarButton
import com.nortavo.neighborfavor.design.systems.components.icons.QuestionMarkCircleIcon
import com.nortavo.neighborfavor.features.order.details.ui.impl.sections.OrderDetailsHero
import com.nortavo.neighborfavor.features.order.details.ui.impl.sections.OrderDetailsInstanceItemsSection
import com.nortavo.neighborfavor.features.order.details.ui.impl.sections.OrderDetailsScheduleSection
import com.nortavo.neighborfavor.features.order.details.ui.impl.sections.OrderDetailsSection
import com.nortavo.neighborfavor.features.order.details.ui.impl.sections.OrderDetailsSeriesItemsSection

@Composable
internal fun OrderDetailsScreen(
  onBackClick: () -> Unit,
  onHelpClick: () -> Unit,
  onNavigate: (OrderDetailsNavEvent) -> Unit,
  viewModel: OrderDetailsViewModel,
) {
  // Collection pauses while the lifecycle is below STARTED, so the screen stops observing state in
  // the background and resumes on return.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()

  val lifecycleOwner = LocalLifecycleOwner.current
  // Keyed on the view model and lifecycle owner, so the effect restarts if either changes.
  // repeatOnLifecycle cancels the collection when the lifecycle drops below STARTED and launches
  // it again on the next start.
  LaunchedEffect(viewModel, lifecycleOwner) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      viewModel.navEvents.collect { event -> onNavigate(event) }
    }
  }

  val scope = rememberCoroutineScope()
  // Remembered once for the composition and bound to its coroutine scope, so the same host keeps
  // its queue across recompositions and its show calls end when the screen leaves composition.
  val toastHost = remember { FavorToastHostState(scope) }
  // Kept as a separate effect from navigation so each flow is collected on its own and one cannot
  // block the other.
  LaunchedEffect(viewModel, lifecycleOwner) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      viewModel.toastEvents.collect { event ->
        toastHost.show(event)
      }
    }
  }

  // The Box stacks its children, which lets the toast host sit above the order content.
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart,
  ) {
    // Two pairs of callbacks share a handler. The schedule and recurring-schedule clicks both call
    // onScheduleClick. Add-items and edit-recurring-items both call onNavigateToMenu and are told
    // apart only by the source field in their MenuNavigationPayload.
    OrderDetailsContent(
      asyncState = uiState,
      onBackClick = onBackClick,
      onHelpClick = onHelpClick,
      onReload = viewModel::reload,
      onScheduleClick = viewModel::onScheduleClick,
      onAddItemsClick = viewModel::onNavigateToMenu,
      onEditRecurringItemsClick = viewModel::onNavigateToMenu,
      onItemEvent = viewModel::onItemEvent,
      onPaymentClick = viewModel::onPaymentClick,
      onRecurringScheduleClick = viewModel::onScheduleClick,
      onAddressClick = viewModel::onAddressClick,
      onCancelClick = viewModel::onCancelClick,
      onEstimateAnnouncementClick = viewModel::onEstimateAnnouncementClick,
      onRetryEstimate = viewModel::onRetryEstimate,
      onDialogPrimary = viewModel::onDialogPrimary,
      onDialogDismiss = viewModel::onDialogDismiss,
    )
    // Drawn after the content, so toasts appear on top, pinned to the bottom center with 16dp of
    // clearance.
    FavorToastHost2(
      state = toastHost,
      modifier = Modifier
        .padding(bottom = 16.dp)
        .align(Alignment.BottomCenter),
      enterTransition = FavorToastHostDefaults.bottomEnterAnimation(),
      exitTransition = FavorToastHostDefaults.bottomExitAnimation(),
    )
  }
}

/**
 * Every action leaves through a callback, so this composable can be previewed or tested with a
 * plain AsyncModel. The modifier parameter is applied to the inner scrolling column, not to the
 * Scaffold.
 */
@Composable
internal fun OrderDetailsContent(
  asyncState: AsyncModel<OrderDetailsState>,
  onBackClick: () -> Unit,
  onHelpClick: () -> Unit,
  onReload: () -> Unit,
  onScheduleClick: () -> Unit,
  onAddItemsClick: (MenuNavigationPayload) -> Unit,
  onEditRecurringItemsClick: (MenuNavigationPayload) -> Unit,
  onItemEvent: (ItemTapEvent) -> Unit,
  onPaymentClick: (String) -> Unit,
  onRecurringScheduleClick: () -> Unit,
  onAddressClick: (String) -> Unit,
  onCancelClick: () -> Unit,
  onEstimateAnnouncementClick: (Announcement) -> Unit,
  onRetryEstimate: () -> Unit,
  onDialogPrimary: (DialogState.Type) -> Unit,
  onDialogDismiss: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Built once with no keys; the string models are resolved later by the loader, so the error text
  // follows the current locale at draw time.
  val errorState = remember {
    LoaderErrorState(
      title = stringModel(R.string.order_details_error_title),
      actionText = stringModel(R.string.order_details_error_action),
    )
  }

  // The Scaffold's content padding is discarded, so the content starts under the transparent top
  // bar instead of below it.
  Scaffold(
    topBar = {
      CenterAlignedTopAppBar(
        title = {},
        modifier = Modifier.padding(horizontal = 12.dp),
        navigationIcon = {
          AppBarButton(
            icon = Icons.AutoMirrored.Rounded.ArrowBack,
            onClick = onBackClick
          )
        },
        actions = {
          AppBarButton(
            icon = QuestionMarkCircleIcon,
            onClick = onHelpClick
          )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
      )
    },
    containerColor = Theme.colors.backgroundPrimary,
  ) { _ ->
    Surface(
      modifier = Modifier.fillMaxSize(),
      color = Theme.colors.backgroundPrimary,
    ) {
      // FavorLoader picks what to show from asyncState: loading, the error view whose button calls
      // onReload, or the content lambda with the loaded OrderDetailsState.
      FavorLoader(
        asyncState = asyncState,
        errorState = errorState,
        modifier = Modifier.fillMaxSize(),
        onButtonTap = onReload,
      ) { state ->
      Column(
        modifier = modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // The hero runs edge to edge. The sections below get 24dp horizontal padding and fixed
        // gaps between them.
        OrderDetailsHero(state = state.hero)
        Spacer(modifier = Modifier.size(24.dp))
        OrderDetailsScheduleSection(
          state = state.schedule,
          onScheduleClick = onScheduleClick,
          modifier = Modifier.padding(horizontal = 24.dp)
        )
        Spacer(modifier = Modifier.size(32.dp))
        // The payload is built when the button is tapped, from state.instanceItems, and tagged
        // INSTANCE. Item actions are wrapped by instanceEvent so the single onItemEvent handler
        // can tell which list they came from.
        OrderDetailsInstanceItemsSection(
          state = state.instanceItems,
          onAddClick = {
            onAddItemsClick(
              MenuNavigationPayload(
                merchantId = state.instanceItems.merchantId,
                cartId = state.instanceItems.cartId,
                source = NavigationSource.INSTANCE,
              ),
            )
          },
          onAction = { action -> onItemEvent(instanceEvent(action)) },
        )
        Spacer(modifier = Modifier.size(50.dp))
        // Mirrors the instance section, using state.seriesItems and the SERIES source, with
        // actions wrapped by seriesEvent.
        OrderDetailsSeriesItemsSection(
          state = state.seriesItems,
          onEditClick = {
            onEditRecurringItemsClick(
              MenuNavigationPayload(
                merchantId = state.seriesItems.merchantId,
                cartId = state.seriesItems.cartId,
                source = NavigationSource.SERIES,
              ),
            )
          },
          onAction = { action -> onItemEvent(seriesEvent(action)) },
        )
        Spacer(modifier = Modifier.size(32.dp))
        // Receives the whole state rather than one slice, together with the payment, address,
        // cancel and estimate callbacks.
        OrderDetailsSection(
          state = state,
          onPaymentClick = onPaymentClick,
          onRecurringScheduleClick = onRecurringScheduleClick,
          onAddressClick = onAddressClick,
          onCancelClick = onCancelClick,
          onEstimateAnnouncementClick = onEstimateAnnouncementClick,
          onRetryEstimate = onRetryEstimate,
          modifier = Modifier.padding(horizontal = 24.dp)
        )
      }

      // Confirmation dialog overlay
      state.dialogState?.let { dialog ->
        val title = dialog.title.asString()
        // The dialog lives inside the loader's content, so it can only appear once data is loaded
        // and dialogState is non-null.
        val body = dialog.body.asString()
        // Tapping outside the dialog and pressing the secondary button both call onDialogDismiss.
        // Only the primary button reports dialog.type back.
        FavorDialog(
          title = title,
          body = body,
          primaryButton = {
            val primaryCta = dialog.primaryCta.asString()
            if (dialog.isDestructive) {
              // isDestructive only changes the button's style; both branches send the same
              // dialog.type to onDialogPrimary.
              DestructiveDialogButton(
                text = primaryCta,
                onClick = { onDialogPrimary(dialog.type) },
              )
            } else {
              PrimaryDialogButton(
                text = primaryCta,
                onClick = { onDialogPrimary(dialog.type) },
              )
            }
          },
          secondaryButton = dialog.secondaryCta?.let { secondaryCta ->
            @Composable {
              // This button exists only when secondaryCta is non-null. Otherwise null is passed,
              // and the dialog shows just the primary button.
              SecondaryDialogButton(
                text = secondaryCta.asString(),
                onClick = onDialogDismiss,
              )
            }
          },
          onDismissRequest = onDialogDismiss,
        )
      }
      }
    }
  }
}
