/*
 * Draws a partner message as a full-width rounded card with an icon and up to three lines of text.
 * The background color, icon, text and text color all come from snackbarModel.hebPartnerMessage.
 * Tapping anywhere on the card calls onDismissChange, and the caller decides what dismissing
 * means.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.model.SnackbarModel

@Composable
fun HebPartnerToast(
    snackbarModel: SnackbarModel.HebPartnerInfo,
    onDismissChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the width, background and click handling, so its
    // sizing and padding wrap the whole card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                colorResource(snackbarModel.hebPartnerMessage.backgroundColor),
                RoundedCornerShape(space16)
            )
            .clickable {
                // The whole card is the tap target, and there is no separate close control.
                onDismissChange()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // contentDescription is null, so screen readers skip the icon and rely on the message
        // text. The icon is centered vertically even though the row aligns its children to the
        // top.
        Icon(
            painter = painterResource(snackbarModel.hebPartnerMessage.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(start = space16, end = space8)
                .align(Alignment.CenterVertically)
        )

        // fillMaxWidth takes the width left after the icon. The paddings add 12 above and below
        // and 16 at the end so the text stays clear of the rounded edge. Text beyond three lines
        // is cut off.
        Text(
            text = snackbarModel.hebPartnerMessage.message.asString(),
            color = colorResource(snackbarModel.hebPartnerMessage.textColor),
            fontWeight = FontWeight.SemiBold,
            maxLines = 3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = space12)
                .padding(end = space16)
        )
    }
}
