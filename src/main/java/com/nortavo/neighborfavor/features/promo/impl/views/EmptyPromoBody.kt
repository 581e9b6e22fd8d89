/*
 * Draws a horizontally centered placeholder column: a divider, an 80dp circular image, then a bold
 * title and a body line, all taken from module resources. Vertical gaps come from the theme's
 * space tokens. Both texts carry test ids so UI tests can find them. The caller controls only the
 * outer modifier.
 */
package com.nortavo.neighborfavor.features.promo.impl.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.promo.home.ui.impl.R

@Composable
fun EmptyPromoBody(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the 16 horizontal padding is added after it, so any
    // padding the caller passes adds to this one.
    Column(
        modifier = modifier
            .padding(horizontal = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gets its own 16 padding on top of the column's, so the line is inset further than the
        // texts. Its thickness comes from a dimension resource, not a theme token.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = space16),
            thickness = dimensionResource(R.dimen.space_2),
            color = Theme.colors.foregroundTint
        )
        Spacer(modifier = Modifier.height(space40))
        // The size is a fixed 80dp, not a theme token; the content description reuses a general
        // string resource.
        Image(
            painter = painterResource(R.drawable.circle_favor),
            contentDescription = stringResource(R.string.favor),
            modifier = Modifier.size(80.dp)
        )
        Spacer(modifier = Modifier.height(space24))
        // This test id and the one below let UI tests find the title and the body separately.
        Text(
            modifier = Modifier.testId("empty_promo_title"),
            text = stringResource(R.string.empty_promo_center_title),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.h3.copy(fontWeight = FontWeight.ExtraBold)
        )
        Spacer(modifier = Modifier.height(space8))
        // Same color and centering as the title, but in the regular body style.
        Text(
            modifier = Modifier.testId("empty_promo_body"),
            text = stringResource(R.string.empty_promo_center_body),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.body
        )
    }
}
