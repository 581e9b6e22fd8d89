/*
 * Builds the "need help" recovery bottom sheet, which shows a close bar and then a scrolling list
 * of recovery options. RecoveryBottomSheet stacks ModalTopBar above OptionsItems, and OptionsItems
 * renders each RecoveryOption through BottomSheetOptionItem. The same hide callback is passed to
 * the close button and to every option row, so both ways out of the sheet dismiss it the same way.
 * The option list is taken as an ImmutableList, so the caller supplies a fixed set of options.
 */
package com.nortavo.neighborfavor.feature.recovery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun RecoveryBottomSheet(
    options: ImmutableList<RecoveryOption>,
    hide: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top two corners are rounded by space16, and the bottom stays square.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = space16, topEnd = space16)),
        color = Theme.colors.backgroundPrimary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = space8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header comes first and the options follow, laid out top to bottom.
            ModalTopBar(hide = hide)
            OptionsItems(
                options = options,
                hide = hide,
                modifier = Modifier.padding(horizontal = space24),
            )
        }
    }
}

@Composable
private fun ModalTopBar(
    hide: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = space16),
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(
            onClick = { hide() },
            content = {
                Icon(Icons.Rounded.Close, contentDescription = "close")
            },
        )
        // The title fills the full width and is centred within it, so it stays centred on the
        // sheet and is not shifted by the close button at the start.
        Text(
            text = stringResource(R.string.need_help),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
            textAlign = TextAlign.Center,
            style = Theme.typography.h5,
        )
    }
}

@Composable
private fun BottomSheetOptionItem(
    title: String,
    subtitle: String = "",
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the space16 vertical padding lies outside the clickable
    // area.
    Row(
        modifier =
            Modifier
                .padding(vertical = space16)
                .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the text column all the width the caret icon leaves, which keeps the
        // caret at the row's end.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Start,
                color = Theme.colors.foregroundPrimary,
                style = Theme.typography.title,
            )
            // An empty subtitle, which is also the default, shows only the title line.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    textAlign = TextAlign.Start,
                    color = Theme.colors.foregroundPrimary,
                    style = Theme.typography.body,
                )
            }
        }
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.ic_caret_right_blue),
            contentDescription = null,
            tint = Theme.colors.bluePrimary,
        )
    }
}

@Composable
private fun OptionsItems(
    options: ImmutableList<RecoveryOption>,
    hide: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The space50 bottom padding is set on the list's modifier, so the list itself ends that far
    // above the sheet's bottom edge.
    LazyColumn(
        modifier = modifier.padding(bottom = space50),
    ) {
        itemsIndexed(
            options,
        ) { index, item ->
            BottomSheetOptionItem(
                title = item.title,
                subtitle = item.subtitle,
                onClick = {
                    hide()
                    item.action()
                },
            )

            // Every row except the last gets a divider. With 3 options, size - 2 = 1, so indices 0
            // and 1 get one and index 2 does not. With a single option the bound is -1, so no
            // divider is drawn.
            if (index <= options.size - 2) {
                // The divider is a full-width bar space1 high, drawn in the foreground tint
                // colour.
                Box(
                    modifier =
                        Modifier
                            .background(Theme.colors.foregroundTint)
                            .height(space1)
                            .fillMaxWidth(),
                )
            }
        }
    }
}
