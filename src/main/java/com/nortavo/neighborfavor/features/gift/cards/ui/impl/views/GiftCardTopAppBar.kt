/*
 * Draws the gift card flow's centered top bar, picking its title, icon and click action from the
 * current GiftCardViewState. Only REVIEW shows a left arrow that calls onBackClicked, while
 * LANDING and CONFIRMATION show a close icon that calls onCloseClicked. The title is bold h5 text
 * kept to one line and ellipsized when too long.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewState
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R

@Composable
internal fun GiftCardTopAppBar(
    viewState: GiftCardViewState,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {

    CenterAlignedTopAppBar(
        title = @Composable {
            Text(
                text =
                    when(viewState) {

                        // Because this when is used as an expression, it must cover every state,
                        // so adding a state means adding a title here.
                        GiftCardViewState.LANDING -> stringResource(R.string.give_a_gift_card)
                        GiftCardViewState.REVIEW -> stringResource(R.string.review_gift_card)
                        GiftCardViewState.CONFIRMATION -> stringResource(R.string.gift_purchased)

                    },
                style = Theme.typography.h5,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, maxLines = 1,
            )
        },
        navigationIcon = @Composable {
            // Keying remember on the state and both callbacks rebuilds the click lambda whenever
            // any of them changes, so it never keeps calling an older callback or testing an older
            // state.
            val onClick =
                remember(viewState, onBackClicked, onCloseClicked) {
                    fun() {

                        if (viewState == GiftCardViewState.REVIEW) {

                            onBackClicked()

                        } else {

                            onCloseClicked()

                        }

                    }

                }

            // The icon test must stay in step with the click branch above: both check for REVIEW,
            // so changing only one would pair the arrow with closing or the X with going back.
            Image(
                modifier = Modifier.padding(12.dp).clickable(onClick = onClick),
                painter =
                    if (viewState == GiftCardViewState.REVIEW) {

                        painterResource(R.drawable.ic_arrow_left_blue)

                    } else {

                        painterResource(R.drawable.ic_x_close)

                    },
                contentDescription = stringResource(R.string.close_icon)
            )
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = Theme.colors.backgroundPrimary,
        ),
    )

}
