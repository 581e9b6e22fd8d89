/*
 * Shows a scheduling-option bottom sheet, but only when the given state is the Show variant; any
 * other state composes nothing. The public composable unwraps the state and passes its selected
 * tab, the merchant id and the eta to a private content composable. That composable gets a Hilt
 * view model built from a known merchant id, the eta and the tab, and hosts the scheduling screen
 * inside a modal sheet. Back, confirm and the sheet's own dismiss request all go through one
 * animated dismissal, which calls onDismiss after hiding.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel
import com.nortavo.neighborfavor.tools.intent.InterApp

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SetSchedulingOptionBottomSheet(
    state: SchedulingOptionState,
    merchantId: String,
    eta: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    // Any state other than Show returns here, so neither the sheet nor its view model is created.
    val schedulingOptionState = state as? SchedulingOptionState.Show ?: return
    SetSchedulingOptionBottomSheetContent(
        merchantId = merchantId,
        eta = eta,
        onDismiss = onDismiss,
        sheetState = sheetState,
        modifier = modifier,
        tab = schedulingOptionState.selectedTab
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SetSchedulingOptionBottomSheetContent(
    merchantId: String,
    eta: String,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    tab: ScheduleTypeTab? = null,
    viewModel: SetSchedulingOptionViewModel = hiltViewModel(
        creationCallback = { factory: SetSchedulingOptionViewModel.Factory ->
            factory.create(MerchantId.Known(merchantId), eta, tab)
        }
    )
) {
    val context = LocalContext.current
    // Scope tied to this composition; it runs the suspending hide() call.
    val scope = rememberCoroutineScope()

    // Hides the sheet with its animation and only then reports the dismissal.
    val animatedDismiss = {
        with(CoroutineScopeX) {
            scope.launch {
                sheetState.hide()
            }
        }.invokeOnCompletion {
            // The completion handler runs even if hide() is cancelled, for example by a new drag.
            // This check reports the dismissal only when the sheet has actually ended up hidden.
            if (!sheetState.isVisible) {
                onDismiss.invoke()
            }
        }
        Unit
    }

    // With no drag handle and zero content insets, the sheet adds no handle or system-bar padding;
    // the screen lays out its own.
    ModalBottomSheet(
        onDismissRequest = { animatedDismiss() },
        modifier = modifier,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = space16, topEnd = space16),
        containerColor = Theme.colors.backgroundPrimary,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        scrimColor = BottomSheetDefaults.ScrimColor
    ) {
        // Back and confirm both close the sheet the same animated way. Help opens an FAQ page in
        // the browser using the current context.
        SetSchedulingOptionScreen(
            onBackClick = { animatedDismiss() },
            onConfirm = { animatedDismiss() },
            onHelpClick = {
                InterApp.viewInBrowser(context, "https://www.sample-company.example/faq")
            },
            viewModel = viewModel
        )
    }
}
