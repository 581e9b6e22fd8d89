/*
 * Draws one tappable, rounded card for a promo picker entry. It shows a title row with an
 * availability indicator, a one-line subtitle, and an optional detail line that may end in an
 * icon. The output depends only on the parameters, and every tap goes to onClick.
 */
package com.nortavo.neighborfavor.features.promo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.nortavo.neighborfavor.features.promo.components.views.AvailabilityTracker
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin

/**
 * A null detail hides the whole detail row, its spacer and icon included. A null detailColor falls
 * back to foregroundPrimary. A non-null iconRes is drawn only when detail is also non-null.
 */
@Composable
fun PromoPickerCellCartCheckoutContent(
    origin: PromoPickerOrigin,
    title: String,
    subtitle: String,
    detail: String?,
    iconRes: Int?,
    detailColor: Color?,
    availability: Int?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here: background and clickable come before padding, so the painted
    // card and its touch area both include the 16-unit inner padding.
    Box(
        modifier
            .fillMaxWidth()
            .background(
                Theme.colors.backgroundPrimary,
                RoundedCornerShape(space12)
            )
            .clickable(onClick = onClick)
            .padding(space16),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the title at the left edge and pushes the tracker to the right
            // edge of the full-width row.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    title,
                    style = Theme.typography.title
                )

                // Passes origin and availability through unchanged; AvailabilityTracker decides
                // what appears, if anything.
                AvailabilityTracker(origin, availability)
            }

            Spacer(modifier = Modifier.size(space4))

            // Truncated to a single line with an ellipsis, so the card keeps a steady height
            // whatever the subtitle length.
            Text(
                subtitle,
                style = Theme.typography.body,
                color = Theme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            detail?.let {
                // This spacer sits inside the let block, so no gap is added below the subtitle
                // when detail is null.
                Spacer(modifier = Modifier.size(space4))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        detail,
                        style = Theme.typography.bodyBold,
                        color = detailColor ?: Theme.colors.foregroundPrimary,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Added whether or not an icon follows, so a row without an icon keeps a
                    // 4-unit trailing gap.
                    Spacer(Modifier.width(space4))
                    iconRes?.let {
                        // The icon is decorative: a null contentDescription makes accessibility
                        // services skip it.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(space16)
                        )
                    }
                }
            }
        }
    }
}
