/*
 * Draws the warning header as a centered Compose column. It shows an optional icon, the title and
 * body, and an optional update-address link, then a start-aligned heading and description that
 * introduce the suggestions below. Which optional parts appear depends only on whether imageUrl
 * and onUpdateAddress are null.
 */
package com.nortavo.neighborfavor.ui.order.warning

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space56
import com.nortavo.neighborfavor.R

/**
 * The modifier passed in is applied to the outer column before its own full-width and 24dp
 * horizontal padding modifiers.
 */
@Composable
fun WarningHeader(
    imageUrl: String?,
    title: String,
    body: String,
    onUpdateAddress: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // A null URL skips both the image and its 16dp spacer, so the title sits directly below
        // the 24dp top spacer.
        if (imageUrl == null) {
        } else {
            // The size is fixed at 72dp, so the header keeps the same height while the image
            // loads.
            AsyncImage(
                modifier = Modifier.size(72.dp),
                model = imageUrl,
                contentDescription = null,
                fallback = painterResource(id = R.drawable.exlamationmark_triangle_circle),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = Theme.typography.h3,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = body,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            style = Theme.typography.title,
        )
        if (onUpdateAddress == null) {
            // Some warnings don't need the update address button, so if a null listener is provided we don't show it
        } else {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.warning_out_of_zone_update_address),
                color = Theme.colors.bluePrimary,
                style = Theme.typography.bodyBold,
                modifier = Modifier
                    .clickable {
                        // In this branch onUpdateAddress is smart-cast to non-null, so the link
                        // appears only when a callback was supplied.
                        onUpdateAddress.invoke()
                    },
            )
        }
        // space56 comes from the design-system theme and separates the warning text from the
        // suggestions section.
        Spacer(modifier = Modifier.height(space56))
        Text(
            text = stringResource(R.string.warning_interstitial_suggestions_header),
            style = Theme.typography.h4,
            modifier = Modifier.align(Alignment.Start)
        )
        Text(
            text = stringResource(R.string.warning_interstitial_suggestions_description),
            style = Theme.typography.body,
            modifier = Modifier.align(Alignment.Start)
        )
        // Bottom padding that sits between the header and the first suggestion row.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
