/*
 * Shows a modal bottom sheet for adding a code, driven by the UI state of an AddCodeViewModel. The
 * view model is first initialized with the merchant bundle and screen id. A campaign that arrives
 * without an announcement closes the sheet and is reported through onCodeAdded at once. With an
 * announcement, a dialog is shown first, and its OK button closes the sheet and then reports the
 * result. Warnings appear as error dialogs, and every close path runs through dismiss: the view
 * model is told first, the sheet then animates away, and the caller is told last.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddCodeBottomSheet(
    onEnterCodeDialogDismissed: () -> Unit,
    onCodeAdded: (CampaignAndBalancesResponse?, Boolean) -> Unit,
    screenId: String,
    modifier: Modifier = Modifier,
    merchantIdBundle: Bundle? = null,
    viewModel: AddCodeViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so initialize runs once when the sheet enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize(merchantIdBundle, screenId)
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // With skipPartiallyExpanded false, the sheet may rest half-expanded as well as fully
    // expanded.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = false,
        )
    val coroutineScope = rememberCoroutineScope()

    // The sheet, the announcement dialog and the warning dialog all share this one lambda, so they
    // all close in the same order.
    val dismissDialog = {
        dismiss(
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            onDismissDialog = viewModel::onDismissDialog,
            onEnterCodeDialogDismissed = onEnterCodeDialogDismissed,
        )
    }

    // Close the bottom sheet and report the added code when it comes without an announcement
    LaunchedEffect(uiState.campaign) {
        // The effect is keyed only on campaign, so a change to the announcement alone does not
        // re-run it, and the local copy allows the null check to smart-cast.
        val campaign = uiState.campaign
        // For example, a campaign with a null announcement closes and reports here, while a
        // campaign with an announcement does nothing here and waits for the OK button in
        // AnnouncementDialog.
        if (campaign != null && uiState.announcement == null) {
            // dismissDialog only launches a coroutine, so onCodeAdded on the next line runs before
            // the hide animation and onEnterCodeDialogDismissed finish.
            dismissDialog()
            onCodeAdded(campaign, uiState.shouldNavigateToLoyalty)
        }
    }

    ModalBottomSheet(
        onDismissRequest = dismissDialog,
        sheetState = sheetState,
        shape = BottomSheetDefaults.ExpandedShape,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = contentColorFor(MaterialTheme.colorScheme.background),
        tonalElevation = BottomSheetDefaults.Elevation,
        scrimColor = Theme.colors.overlayDark,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The loading flag goes to the form, and clicks go straight to the view model.
        AddNewCode(
            isLoading = uiState.isLoading,
            onClick = viewModel::onAddNewCode,
            modifier =
                modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(16.dp),
        )
    }

    // Handle announcements
    uiState.announcement?.let { announcement ->
        AnnouncementDialog(
            announcement = announcement,
            onDismissRequest = dismissDialog,
            onConfirm = {
                onCodeAdded(uiState.campaign, uiState.shouldNavigateToLoyalty)
            },
        )
    }

    // Handle warnings / errors
    uiState.warning?.let { errorMessage ->
        WarningDialogHost(
            errorMessage = errorMessage,
            onDismissRequest = dismissDialog,
        )
    }
}

@Composable
private fun AnnouncementDialog(
    announcement: Announcement,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    // A null title or description is shown as empty text, and OK closes the sheet before onConfirm
    // reports the result.
    FavorDialog(
        title = announcement.title ?: "",
        body = announcement.description ?: "",
        primaryButton = {
            PrimaryDialogButton(
                text = stringResource(R.string.ok),
                onClick = {
                    onDismissRequest()
                    onConfirm()
                },
            )
        },
        onDismissRequest = onDismissRequest,
    )
}

@Composable
private fun WarningDialogHost(
    errorMessage: WarningUtil.ErrorMessage,
    onDismissRequest: () -> Unit,
) {
    // A plain message gets the generic error title, while a WarningMessage uses the title and text
    // of its own announcement.
    when (errorMessage) {
        is WarningUtil.ErrorMessage.Message ->
            FavorDialog(
                title = stringResource(R.string.error),
                body = errorMessage.message,
                primaryButton = {
                    PrimaryDialogButton(
                        text = stringResource(R.string.ok),
                        onClick = onDismissRequest,
                    )
                },
                onDismissRequest = onDismissRequest,
            )

        is WarningUtil.ErrorMessage.WarningMessage -> {
            val warning = errorMessage.warning
            val announcement = warning.announcement
            // If the warning carries no announcement, no dialog is drawn even though the warning
            // is set.
            if (announcement != null) {
                FavorDialog(
                    title = announcement.title ?: "",
                    body = announcement.description ?: "",
                    primaryButton = {
                        PrimaryDialogButton(
                            text = stringResource(R.string.ok),
                            onClick = onDismissRequest,
                        )
                    },
                    onDismissRequest = onDismissRequest,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun dismiss(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismissDialog: () -> Unit,
    onEnterCodeDialogDismissed: () -> Unit,
) {
    // launch is called within the CoroutineScopeX scope, so members declared on that object are
    // available here.
    with(CoroutineScopeX) {
        coroutineScope.launch {
            onDismissDialog()
            // hide suspends until the sheet animation ends, so onEnterCodeDialogDismissed runs
            // only once the sheet is gone.
            sheetState.hide()
            onEnterCodeDialogDismissed()
        }
    }
}
