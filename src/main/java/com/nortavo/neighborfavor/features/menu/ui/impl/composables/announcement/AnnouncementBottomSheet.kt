/*
 * Shows a list of menu announcements in a modal bottom sheet with a header, the messages and a
 * Done button. Swiping or tapping outside the sheet, tapping the close icon and pressing Done all
 * call the same onDismiss. The sheet does not hide itself; it stays on screen until the caller
 * stops composing it, so onDismiss must clear whatever state keeps it shown.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.announcement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AnnouncementBottomSheet(
    announcements: ImmutableList<MenuAnnouncementResponse>,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(topStart = space16, topEnd = space16),
        containerColor = Theme.colors.backgroundPrimary
    ) {
        // The caller's modifier is applied to this inner column, not to the sheet, so it can
        // change the content's layout but not the sheet's shape or colour.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = space16, end = space16),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = space16),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only the icon itself is clickable, so the tap area is the icon's own size.
                Icon(
                    painter = painterResource(id = R.drawable.ic_x_close),
                    contentDescription = stringResource(R.string.close),
                    modifier = Modifier
                        .clickable { onDismiss.invoke() },
                    tint = Theme.colors.bluePrimary
                )
                // The weight gives the title all width left after the icon, and the text is
                // centred in that space rather than across the full row, so it sits about half an
                // icon width right of the sheet's centre.
                Text(
                    text = stringResource(R.string.announcement),
                    modifier = Modifier.weight(1f),
                    style = Theme.typography.h5.copy(color = Theme.colors.foregroundPrimary),
                    textAlign = TextAlign.Center
                )
            }

            // Messages are shown in list order; an empty list leaves only the header and the
            // button.
            for(announcement in announcements){
                Text(
                    text = announcement.message,
                    modifier = Modifier
                        .padding(bottom = space4),
                    style = Theme.typography.body
                )
            }

            Spacer(modifier = Modifier.height(space24))

            // The label is uppercased after the localized string is loaded, using the device's
            // default locale.
            FavorButton(
                text = stringResource(R.string.done).uppercase(),
                onClick = { onDismiss.invoke() },
                modifier = Modifier.fillMaxWidth()
            )

            // Keeps a gap between the button and the bottom edge of the sheet.
            Spacer(modifier = Modifier.height(space16))
        }
    }
}
