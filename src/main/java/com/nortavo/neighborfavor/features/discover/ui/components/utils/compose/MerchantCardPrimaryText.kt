/*
 * Shows a single-line, ellipsized semibold title whose colour depends on an open flag. Open uses
 * the primary foreground colour, and closed uses a faded copy of it.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.utils.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.ui.components.R
import com.nortavo.neighborfavor.features.discover.ui.components.utils.getAlphaLevelBy

@Composable
internal fun MerchantCardPrimaryText(
    text: String,
    isOpen: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier.testId("merchant-card-primary-text"),
        text = text,
        style = Theme.typography.title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        fontWeight = FontWeight.SemiBold,
        color = getColor(isOpen),
    )
}

@Composable
private fun getColor(isOpen: Boolean) = if (isOpen) {
    Theme.colors.foregroundPrimary
} else {
    // The closed state keeps the primary foreground colour but swaps its alpha for the float read
    // from a dimension resource, so the fade level lives in resources. A value of 0.5, for
    // example, draws the text at half opacity.
    LocalContext.current
        .getAlphaLevelBy(R.dimen.discover_closed_merchant_text_alpha)
        .let(Theme.colors.foregroundPrimary::copy)
}
