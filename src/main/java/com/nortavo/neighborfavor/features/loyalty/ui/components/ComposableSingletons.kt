/*
 * Holds reusable composable lambdas that loyalty components can pass as slot arguments, plus two
 * design-time previews. Each top-level val is created once, so passing one as a slot hands over
 * the same lambda instance on every recomposition. The previews wrap their content in a Material3
 * Surface so it draws on the theme's surface colour.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16

// Slot that renders nothing
internal val EmptyComposable: @Composable () -> Unit = {}

// Row-scoped slot that renders nothing
internal val EmptyRowScopeComposable: @Composable RowScope.() -> Unit = {}

// Back arrow used as the navigation icon
internal val NavigateUpIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_arrow_left_blue),
        contentDescription = stringResource(R.string.navigate_up)
    )
}

/**
 * Wraps FavorGoldWelcomeToastContent with no extra layout, so the caller decides placement and
 * padding.
 */
internal val FavorGoldWelcomeToastSlot: @Composable () -> Unit = {
    FavorGoldWelcomeToastContent()
}

@Preview
@Composable
private fun OptInFavorGoldDialogPreview() {
    Surface {
        // Arguments are passed by position, so their order must match the dialog's parameter list.
        // The trailing lambda is empty, so whatever it would handle does nothing in the preview.
        OptInFavorGoldDialog(
            stringResource(R.string.loyalty_component_paid_opted_in_dialog_title),
            stringResource(R.string.loyalty_component_paid_opted_in_dialog_message),
            Modifier.padding(space0),
            stringResource(R.string.loyalty_component_hero_image_url)
        ) {}
    }
}

@Preview
@Composable
private fun FavorGoldWelcomeToastPreview() {
    Surface {
        // Fills the width, pads by space16 and centres the toast content horizontally, so it does
        // not sit at the start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(space16),
            horizontalArrangement = Arrangement.Center
        ) {
            FavorGoldWelcomeToastContent()
        }
    }
}
