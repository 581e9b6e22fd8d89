/*
 * Renders a full-height account-deletion screen that takes all its data from a DeleteAccountState
 * and reports every user action through callbacks. On entry it asks the caller to load the account
 * for userId. A column at the top shows a back toolbar, an error dialog whenever state.error is
 * set, and the announcement's description. A red delete button pinned to the bottom appears only
 * when the announcement has at least one action; tapping it sends userId together with the state's
 * actionDialog and token as a DeleteAction. When the state reports accountDeleted, the screen
 * calls onAccountDeleted.
 */
package com.nortavo.neighborfavor.feature.account.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

import com.nortavo.neighborfavor.R

@Composable
internal fun DeleteAccountScreen(
    loadAccount: (String) -> Unit,
    deleteAccount: (DeleteAction) -> Unit,
    state: DeleteAccountState,
    userId: String,
    dismiss: () -> Unit,
    dismissErrorDialog: () -> Unit,
    modifier: Modifier = Modifier,
    onAccountDeleted: () -> Unit,
) {

    // Loads the account once, on first composition.
    LaunchedEffect(key1 = true) {
        // Because the key is the constant true, a later change of userId does not trigger another
        // load.
        loadAccount(userId)
    }

    Theme {
        Box(
            modifier = modifier
                .background(Theme.colors.backgroundRaised)
                .fillMaxHeight()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // This runs as an effect keyed on accountDeleted, so onAccountDeleted fires once each
            // time accountDeleted becomes true.
            LaunchedEffect(state.accountDeleted) {
                // The effect also runs on first composition and whenever the flag turns back to
                // false, so the check keeps the callback to the true case only.
                if (state.accountDeleted) {
                    onAccountDeleted()
                }
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar(dismiss)
                Content(state, dismissErrorDialog)
            }

            // Only whether a first action exists matters, since its value is never read: an empty
            // or null actions list hides the button entirely.
            state.announcement?.actions?.getOrNull(0)?.let {
                FavorButton(
                    {
                        // The DeleteAction is built at click time from the state of the latest
                        // composition, so it carries the actionDialog and token that state holds
                        // then.
                        deleteAccount.invoke(
                            DeleteAction(
                                userId,
                                state.actionDialog,
                                state.token
                            )
                        )
                    },
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    colors = ButtonDefaults.buttonColors(containerColor = Theme.colors.redPrimary)
                ) {
                    // This label is a literal, unlike the dialog's OK text, which comes from
                    // resources.
                    Text(
                        text = "Delete Account"
                    )
                }
            }
        }
    }
}

@Composable
private fun Content(
    state: DeleteAccountState,
    dismissErrorDialog: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dialog stays up for as long as state.error is non-null, and its OK button only calls
        // dismissErrorDialog, so it closes only when a new state without an error arrives.
        state.error?.let {
            FavorDialog(
                title = it.title.asString(),
                body = it.message.asString(),
                primaryButton = {
                    PrimaryDialogButton(
                        stringResource(R.string.dialog_ok),
                        onClick = { dismissErrorDialog() }
                    )
                },
            )
        }
        state.announcement?.let { Text(
            text = it.description,
            style = Theme.typography.body.copy(
                color = Theme.colors.foregroundPrimary,
                lineHeight = 22.sp
            )
        ) }
    }
}

@Composable
private fun Toolbar(
    dismiss: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 24dp size pairs with the trailing Spacer of the same size.
        IconButton(onClick = { dismiss() }, modifier = Modifier.size(24.dp)) {
            Icon(
                imageVector = Icons.Outlined.ArrowBack,
                contentDescription = ""
            )
        }

        Text(
            text = "Delete Account",
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.CenterHorizontally),
            style = Theme.typography.h5
        )

        // This balances the back button, so the title sits centered across the whole row rather
        // than only the space right of the icon.
        Spacer(modifier = Modifier.size(24.dp))
    }
}
