/*
 * Shows a help bottom sheet with a "contact support" row and a cancel row, built on a generic
 * BottomSheetDialog that hosts composable rows inside a FavorBottomSheet fragment. HelpBottomSheet
 * supplies label and action pairs plus a row renderer (BottomSheetItem). BottomSheetDialog shows
 * the fragment through the current activity's FragmentManager and renders each pair with that
 * renderer. Each row click first dismisses the sheet and then runs the row's action. onDismiss is
 * handed to the sheet as its dismiss listener.
 */
package com.nortavo.neighborfavor.feature.login.base.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.brivodor.delivery.shared.design.systems.components.bottomsheet.BottomSheetDismissListener
import com.brivodor.delivery.shared.design.systems.components.bottomsheet.FavorBottomSheet
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.getActivity
import com.nortavo.neighborfavor.tools.intent.InterApp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun HelpBottomSheet(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    distinctId: String = "",
    onContact: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    // The context is captured during composition because the contact action runs later, from a
    // click outside composition, and needs it to read resources and launch the email.
    val context = LocalContext.current
    val contact = stringModel(R.string.contact_support_lowercase)
    val cancel = stringModel(R.string.cancel)

    // The cancel pair has an empty action, so tapping it only dismisses the sheet through the
    // click wrapper that BottomSheetDialog adds to every row.
    BottomSheetDialog(
        itemsData =
            persistentListOf(
                Pair(
                    contact,
                    {
                        onContact()
                        // The support address is resolved from resources at click time, not at
                        // composition.
                        val supportEmail = context.resources.getString(R.string.contact_support_email)
                        InterApp.sendEmail(context, supportEmail, distinctId, "")
                    },
                ),
                Pair(cancel, {}),
            ),
        isVisible = isVisible,
        itemView = { title, modifier, onItemClick ->
            BottomSheetItem(
                text = title,
                modifier = modifier,
                onItemClick = onItemClick,
            )
        },
        modifier = modifier,
        onDismiss = onDismiss,

        )
}

@Composable
fun BottomSheetDialog(
    itemsData: ImmutableList<Pair<StringModel, () -> Unit>>,
    isVisible: Boolean,
    itemView: @Composable (title: String, modifier: Modifier, onItemClick: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // When isVisible is false, nothing is composed and no sheet is shown.
    if (isVisible) {
        val baseActivity = LocalContext.current.getActivity()
        // If the context does not resolve to a FragmentActivity, the function returns without
        // showing a sheet, and onDismiss is never called.
        val activity = baseActivity as? FragmentActivity ?: return

        FavorBottomSheet.newInstance().also { sheet ->
            sheet.show(
                manager = activity.supportFragmentManager,
                tag = sheet.tag,
                onDismissListener = BottomSheetDismissListener(onDismiss),
            ) {
                TuxedoTheme {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(TuxedoTheme.colors.backgroundRaised),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Rows appear top to bottom in list order. An empty list yields an empty
                        // column.
                        for (item in itemsData) {
                            // Each row gets a fresh Modifier, so the caller's modifier styles only
                            // the column and not the individual rows.
                            itemView(
                                item.first.asString(),
                                Modifier,
                                {
                                    // The sheet is dismissed before the item's action runs. For
                                    // example, tapping "contact support" closes the sheet and then
                                    // calls onContact and sends the email.
                                    sheet.dismiss()
                                    item.second.invoke()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun BottomSheetItem(
    text: String,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
) {
    // The clickable modifier comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .padding(space16),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text,
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h5,
        )
    }
}
