/*
 * A dropdown picker for debug accounts: a row shows the selected account's name with a caret, and
 * tapping the row opens a menu listing every account. Two remembered states drive it: whether the
 * menu is open, and which account is selected, which starts as the first one in the list. Picking
 * a menu item updates the selection and closes the menu, and the selection change then fires
 * onUserSelected through the effect.
 */
package com.nortavo.neighborfavor.feature.login.base.debug

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.response.DebugAccount

import kotlinx.collections.immutable.ImmutableList

@Composable
fun DebugUserSelector(
    debugAccounts: ImmutableList<DebugAccount>,
    modifier: Modifier = Modifier,
    onUserSelected: (DebugAccount) -> Unit,
) {
    // Whether the menu is open: tapping the row sets it, and dismissing the menu or picking an
    // item clears it.
    val expandedPicker = remember { mutableStateOf(false) }
    // Seeded once from the first account, or null for an empty list; remember has no key, so a
    // later change to debugAccounts does not re-seed it.
    val region = remember { mutableStateOf(debugAccounts.firstOrNull()) }

    // Runs when the selection changes, not only on a tap, so the first account is reported before
    // the user picks anything. With an empty list nothing is reported.
    LaunchedEffect(region.value) {
        region.value?.let { onUserSelected(it) }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .clickable {
                        expandedPicker.value = true
                    }
                    .fillMaxWidth()
                    .padding(space8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = region.value?.name ?: "",
                color = TuxedoTheme.colors.foregroundPrimary,
                style = TuxedoTheme.typography.body,
            )
            Image(
                painter = painterResource(id = R.drawable.caret_down_small),
                contentDescription = null,
            )
        }

        DropdownMenu(
            expanded = expandedPicker.value,
            onDismissRequest = { expandedPicker.value = false },
            modifier =
                Modifier
                    .width(LocalConfiguration.current.screenWidthDp.dp - space16)
                    .background(
                        color = TuxedoTheme.colors.backgroundRaised,
                    ),
        ) {
            // Items follow list order. Picking the account already selected sets an equal value,
            // so the effect key stays the same and onUserSelected is not called again.
            debugAccounts.forEachIndexed { index, debugAccount ->
                DropdownMenuItem(
                    onClick = {
                        region.value = debugAccounts[index]
                        expandedPicker.value = false
                    },
                ) {
                    Text(
                        text = debugAccount.name,
                        color = TuxedoTheme.colors.foregroundPrimary,
                        style = TuxedoTheme.typography.body,
                    )
                }
            }
        }
    }
}
