/*
 * Draws a small single-line pill label whose text and background colours come from a three-value
 * badge theme. MerchantCardBadge resolves both colours through two private lookups, then wraps a
 * semibold caption in outer padding, a rounded background and inner padding.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.utils.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme.BLUE
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme.GOLD
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme.GREEN
import com.nortavo.neighborfavor.features.discover.ui.components.R

@Composable
internal fun MerchantCardBadge(
    text: String,
    theme: MerchantCardBadgeTheme,
    modifier: Modifier = Modifier,
) {
    val badgeTextColor = getBadgeTextColor(theme)
    val badgeBackgroundColor = getBadgeBackgroundColor(theme)
    // Modifier order matters here: the outer space8 padding sits outside the background and leaves
    // a transparent margin around the pill, while the horizontal space8 and vertical space4
    // padding sits inside it around the text.
    Box(
        modifier = modifier
            .padding(space8)
            .background(badgeBackgroundColor, RoundedCornerShape(space8))
            .padding(
                horizontal = space8,
                vertical = space4,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // softWrap false with maxLines 1 keeps the label on one line, and no overflow is set, so
        // long text is clipped rather than ellipsized.
        Text(
            modifier = Modifier.testId("merchant-badge-text"),
            text = text,
            style = Theme.typography.caption,
            softWrap = false,
            maxLines = 1,
            fontWeight = FontWeight.SemiBold,
            color = badgeTextColor,
        )
    }
}

/**
 * The when has no else branch, so every new theme value must be mapped here and in the background
 * lookup below.
 */
@Composable
private fun getBadgeTextColor(theme: MerchantCardBadgeTheme) = when (theme) {
    GOLD -> colorResource(id = R.color.loyalty_gold_secondary)
    BLUE -> Theme.colors.alwaysWhite
    GREEN -> Theme.colors.backgroundPrimary
}

@Composable
private fun getBadgeBackgroundColor(theme: MerchantCardBadgeTheme) = when (theme) {
    GOLD -> colorResource(id = R.color.loyalty_gold_primary)
    BLUE -> colorResource(id = R.color.discover_merchant_card_badge_blue)
    GREEN -> Theme.colors.greenPrimary
}
