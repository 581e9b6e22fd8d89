/*
 * Shows a modal bottom sheet that lists merchant locations as radio-style rows so the user can
 * pick one. The sheet holds a header with a close icon above a weighted lazy list. Each row shows
 * the address and then a status line, whose text and colour come from OpenStatusText, with the
 * pre-ask ETA added only when the location is open. Choosing a row sends the location id to the
 * caller and then calls the dismiss callback, so the choice is reported before the sheet closes.
 * No selection state is kept here: each radio only mirrors isSelected from the content passed in.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.nortavo.neighborfavor.data.merchant.api.models.domain.ChooseLocationsContent
import com.nortavo.neighborfavor.data.merchant.api.models.domain.LocationHourStatus
import com.nortavo.neighborfavor.data.merchant.api.models.domain.LocationHoursStatusType
import kotlinx.collections.immutable.ImmutableList

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun ChooseLocationBottomSheet(
    locations: ImmutableList<ChooseLocationsContent>,
    sheetState: SheetState,
    onDismissBottomSheet: () -> Unit,
    onClickLocation: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet fills the full height inside the system bar insets, so the weighted list below has
    // a fixed height to share.
    ModalBottomSheet(
        onDismissRequest = onDismissBottomSheet,
        modifier = modifier
            .fillMaxHeight()
            .systemBarsPadding(),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = space16, topEnd = space16),
        containerColor = Theme.colors.backgroundPrimary,
        scrimColor = Theme.colors.overlayDark
    ) {
        // Navigation bar padding keeps the last rows clear of the gesture or button bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderRow(
                onClose = onDismissBottomSheet
            )
            // weight(1f) gives the list whatever height the header leaves, so long lists scroll
            // inside the sheet and the header stays in place. The click handler reports the id
            // first and dismisses second, so the caller sees the new choice before dismissal
            // begins.
            LocationToChoose(
                locations,
                Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                onClickLocation = { location ->
                    onClickLocation(location.locationId)
                    onDismissBottomSheet()
                }
            )
        }
    }
}

@Composable
private fun HeaderRow(
    onClose: () -> Unit
) {
    // The title takes weight(1f) after the close icon, so its centred text sits in the space right
    // of the icon, not across the full row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = space24,
                vertical = space16
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is the only close control in the header, and its content description gives it a
        // spoken label for accessibility.
        val xClose = painterResource(R.drawable.ic_x_close)
        Icon(
            painter = xClose,
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .clickable { onClose() },
            tint = Theme.colors.bluePrimary
        )
        Text(
            text = stringResource(R.string.choose_location_title),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center,
            style = Theme.typography.h5.copy(
                color = Theme.colors.foregroundPrimary
            )
        )
    }
}

@Composable
internal fun LocationRow(
    content: ChooseLocationsContent,
    onClick: () -> Unit
) {
    // selectable with Role.RadioButton makes the whole row the tap target and announces it as one
    // radio option.
    Row(Modifier
        .selectable(
            selected = content.isSelected,
            role = Role.RadioButton,
            onClick = onClick
        )
        .padding(vertical = space16)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null, so the radio only displays state and every tap is handled by the row's
        // selectable.
        RadioButton(
            selected = content.isSelected,
            onClick = null
        )
        Column(
            modifier = Modifier.padding(start = space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The address is cut to one line with an ellipsis, so every row keeps the same height
            // for the address.
            Text(
                text = content.address,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.title
            )
            Spacer(modifier = Modifier.height(space4))
            OpenNowWithEtaRow(content = content)
        }
    }
}

@Composable
private fun OpenNowWithEtaRow(
    content: ChooseLocationsContent,
    modifier: Modifier = Modifier,
) {
    // The status message and its colour are resolved together, so each status keeps a matching
    // colour.
    val (openNowText, openNowTextColor) = OpenStatusText(content.messageStatus)
    Row(modifier = modifier
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = openNowTextColor)) {
                    append(openNowText)
                }
                // isOpen is read apart from messageStatus, so whether the ETA appears depends only
                // on this flag and not on the status type chosen above.
                if (content.isOpen) {
                    append(" • ")
                    withStyle(SpanStyle(color = Theme.colors.foregroundSecondary)) {
                        append(content.preAskEta)
                    }
                }
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Theme.typography.body,
        )
    }
}

@Composable
private fun LocationToChoose(
    locations: ImmutableList<ChooseLocationsContent>,
    modifier: Modifier = Modifier,
    onClickLocation: (location: ChooseLocationsContent) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .padding(
                start = space16,
                end = space16,
                bottom = space24
            )
            .fillMaxSize()
    ) {
        // The index is ignored. A divider is drawn above every row, including the first, and none
        // follows the last row.
        itemsIndexed(items = locations) { _, item ->
            HorizontalDivider(
                thickness = 1.dp,
                color = Theme.colors.foregroundTint
            )
            LocationRow(
                content = item,
                onClick = { onClickLocation(item) }
            )
        }
    }
}

/**
 * This is composable only because stringResource has to be called during composition, so it can
 * run only from composable code.
 */
@Composable
private fun OpenStatusText(status: LocationHourStatus): Pair<String, Color> {
    val (message, color) = when (status.type) {
        LocationHoursStatusType.CLOSED -> {
            stringResource(R.string.currently_closed) to Theme.colors.redPrimary
        }
        LocationHoursStatusType.OPEN_NOW -> {
            stringResource(R.string.open_now) to Theme.colors.foregroundSecondary
        }
        // A null untilTimeFormatted becomes an empty argument, so the format string still resolves
        // rather than receiving null.
        LocationHoursStatusType.ACCEPTING_UNTIL -> {
            stringResource(
                R.string.accepting_orders_until,
                status.untilTimeFormatted ?: ""
            ) to Theme.colors.orangePrimary
        }
        // EMPTY gives no text and Color.Unspecified, so the span falls back to the body style's
        // colour. If the location is open, the line then starts with the bullet separator.
        LocationHoursStatusType.EMPTY -> {
            "" to Color.Unspecified
        }
    }
    return message to color
}
