/*
 * Renders a full-size placeholder for when there are no orders: a centered column with an
 * illustration, a bold heading and a body line saying order history will appear. It takes only an
 * optional modifier, holds no state and offers no actions.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R

@Composable
fun EmptyView(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first and fillMaxWidth/fillMaxHeight are appended, so the
    // column always takes all the space its parent offers, and the Center arrangement centres the
    // content vertically within it.
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image's accessibility description reuses the same no_orders string as the heading
        // below.
        Image(
            painter = painterResource(id = R.drawable.bag_no_orders),
            contentDescription = stringResource(id = R.string.no_orders),

            )
        // This is the only gap in the column, so the two texts sit directly against each other.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_32)))
        Text(
            text = stringResource(id = R.string.no_orders),
            style = TuxedoTheme.typography.h3.copy(
                color = TuxedoTheme.colors.foregroundPrimary,
                fontWeight = FontWeight.ExtraBold
            )
        )
        Text(
            text = stringResource(id = R.string.order_history_will_shown),
            style = TuxedoTheme.typography.body.copy(
                color = TuxedoTheme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
