/*
 * Renders a generic error block with a retry action: a warning icon, a bold heading, an
 * explanatory line and a blue try-again label, stacked in a horizontally centered column. Only the
 * try-again label responds to the user, forwarding taps to the caller's onTryAgainClicked. The
 * icon and both messages come from fixed resources.
 */
package com.nortavo.neighborfavor.features.error.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R

@Composable
fun ErrorTryAgainView(
    onTryAgainClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding is added to the caller's modifier, so the caller controls outer size and placement
    // while the children stay inset by space16 on both sides.
    Column(
        modifier =
            modifier.padding(horizontal = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // announce only the texts.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.error_ic_warning_x),
            contentDescription = null,
            modifier =
                Modifier
                    .size(space50),
        )
        // Gaps are space16 after the icon and space8 between the texts, so the icon sits further
        // from the heading than the texts sit from each other.
        Spacer(modifier = Modifier.size(space16))
        Text(
            text = stringResource(R.string.error_occurred),
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.ExtraBold,
            style = Theme.typography.h4,
        )
        Spacer(modifier = Modifier.size(space8))
        Text(
            text = stringResource(R.string.error_generic_try_again),
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.Normal,
            style = Theme.typography.body,
        )
        Spacer(modifier = Modifier.size(space8))
        // Only this label is clickable, and its tap area covers just the text's own bounds, not
        // the whole column.
        Text(
            text = stringResource(R.string.error_try_again),
            modifier =
                Modifier.clickable {
                    onTryAgainClicked()
                },
            color = Theme.colors.bluePrimary,
            fontWeight = FontWeight.SemiBold,
            style = Theme.typography.title,
        )
    }
}
