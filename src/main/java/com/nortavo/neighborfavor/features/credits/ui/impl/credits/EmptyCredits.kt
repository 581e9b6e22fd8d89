/*
 * Shows the empty state for the credits feature as a scrolling list of three items: an illustrated
 * "no credits" message, an extra-credits banner, and a tappable banner whose click goes straight
 * back to the caller. The caller's padding becomes the list's content padding, so items sit inside
 * the given insets. NoCreditsAvailable stacks an image, a bold heading and a subtitle, all taken
 * from module resources.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.PaddingValues
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.credits.ui.impl.R

@Composable
internal fun EmptyCredits(
    paddingValues: PaddingValues,
    onHebBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween only spreads the items apart when their total height is less than the viewport.
    // When the content is taller, the list simply scrolls.
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            NoCreditsAvailable()
        }
        item {
            ExtraCreditsBanner()
        }
        item {
            // Modifier order shapes the result. The first 16 padding is a margin outside the clip,
            // the clip rounds the corners to 8, and the background fills only the clipped area.
            // The final padding insets the banner's content: 32 on top, 8 at the sides and 16 at
            // the bottom.
            HebBanner(
                modifier = Modifier
                    .padding(all = space16)
                    .clip(
                        shape = RoundedCornerShape(space8),
                    )
                    .fillMaxWidth()
                    .background(Theme.colors.blueTint08)
                    .padding(
                        start = space8,
                        top = space32,
                        end = space8,
                        bottom = space16,
                    ),
                onClick = onHebBannerClick,
            )
        }
    }
}

@Composable
internal fun NoCreditsAvailable(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 24 bottom padding separates the image from the heading, and the heading adds 8 more
        // before the subtitle.
        Image(
            painter = painterResource(
                id = R.drawable.ic_no_ticket,
            ),
            contentDescription = "",
            modifier = Modifier.padding(bottom = space24),
        )
        Text(
            text = stringResource(
                id = R.string.no_credits,
            ),
            modifier = Modifier.padding(bottom = space8),
            style = Theme.typography.h3.copy(
                fontWeight = FontWeight.Bold,
            ),
        )
        // The Column centers only the Text box itself. TextAlign.Center is needed so that each
        // wrapped line of the subtitle is centered too.
        Text(
            text = stringResource(id = R.string.no_credits_subtitle),
            style = Theme.typography.body.copy(
                textAlign = TextAlign.Center,
            ),
        )
    }
}
