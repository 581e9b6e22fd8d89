/*
 * Two Compose entry points draw a full-width discover merchant card, one from a MerchantContent
 * model and one from raw strings and flags. Both delegate to MerchantCardContent through the same
 * modifier chain, so their spacing is identical.
 */
package com.nortavo.neighborfavor.features.discover.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRating
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.MerchantCardContent

/**
 * Passes the model straight through, and a null subtitle is forwarded unchanged for
 * MerchantCardContent to handle.
 */
@Composable
fun MerchantCardView(
    merchantContent: MerchantContent,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    bottomPadding: Dp = 0.dp,
    onClick: () -> Unit,
) {
    MerchantCardContent(
        merchantContent = merchantContent,
        modifier = modifier.merchantCardView(bottomPadding),
        subtitle = subtitle,
        onClick = onClick,
    )
}

@Composable
fun MerchantCardView(
    name: String,
    body: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    label: String = "",
    showRating: Boolean = true,
    isHighlighted: Boolean = false,
    isPromoted: Boolean = false,
    theme: MerchantCardBadgeTheme = MerchantCardBadgeTheme.BLUE,
    bottomPadding: Dp = 0.dp,
    onClick: () -> Unit,
) {
    // Maps this overload's names onto MerchantCardContent's: label becomes badgeText,
    // isHighlighted becomes green and isPromoted becomes showFavorGoldLogo, while rating is fixed
    // to MerchantRating.NONE.
    MerchantCardContent(
        name = name,
        body = body,
        imageUrl = imageUrl,
        modifier = modifier.merchantCardView(bottomPadding),
        subtitle = subtitle,
        badgeText = label,
        green = isHighlighted,
        showFavorGoldLogo = isPromoted,
        rating = MerchantRating.NONE,
        theme = theme,
        onClick = onClick,
    )
}

/**
 * Because fillMaxWidth comes before the padding, the card spans the width with a space8 inset on
 * each side. bottomPadding then adds a gap below, and the default 0.dp adds none.
 */
private fun Modifier.merchantCardView(bottomPadding: Dp): Modifier = this
    .fillMaxWidth()
    .padding(horizontal = space8)
    .padding(bottom = bottomPadding)
