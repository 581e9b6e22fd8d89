/*
 * Renders a tappable header card for a discover carousel, stacking an eyebrow, an uppercased title
 * and a call-to-action row with a caret. The card's background, text colors and icon tint all come
 * from the content's CarouselContentTheme, mapped through private extension properties. These
 * properties read Theme.colors, so they are @Composable and can only be used during composition. A
 * tap anywhere on the card passes the content's clickAction to onClick, and the GOLD theme swaps
 * the text eyebrow for a tinted image.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.SuperHeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentTheme

@Composable
fun SuperHeaderCardView(
    headerContent: SuperHeaderContent,
    modifier: Modifier = Modifier,
    onClick: (DiscoverClickActionData) -> Unit
) {
    // Background and clickable come before padding, so the tint and the touch target both cover
    // the padded edge. The caller's modifier is chained last, after the internal padding.
    Column(
        modifier = Modifier
            .background(color = headerContent.theme.backgroundColor)
            .clickable { onClick(headerContent.clickAction) }
            .padding(vertical = space8, horizontal = space8)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Test ids let UI tests find each part; the call-to-action row sets its own ids on its
        // text and icon.
        Eyebrow(headerContent.eyebrow, Modifier.testId("eyebrow"), headerContent.theme)
        Spacer(Modifier.size(space2))
        Title(headerContent.title, Modifier.testId("title"), headerContent.theme)
        Spacer(Modifier.size(space16))
        CallToActionText(headerContent.cta, theme = headerContent.theme)
    }
}

/**
 * NONE maps to Color.Unspecified rather than a theme color, so the card takes no theme tint.
 */
private val CarouselContentTheme.backgroundColor: Color
    @Composable
    get() = when (this) {
        CarouselContentTheme.NONE -> Color.Unspecified
        CarouselContentTheme.PUNCH -> Theme.colors.blueTint08
        CarouselContentTheme.GOLD -> Theme.colors.goldTint08
        CarouselContentTheme.RECESSED -> Theme.colors.backgroundRecessed
    }

/**
 * Shared by Title and TextEyebrow. Every theme except NONE uses foregroundPrimary. With NONE, the
 * Unspecified color in the copied style lets Text fall back to the ambient content color.
 */
private val CarouselContentTheme.titleColor: Color
    @Composable
    get() = when (this) {
        CarouselContentTheme.NONE -> Color.Unspecified
        CarouselContentTheme.PUNCH -> Theme.colors.foregroundPrimary
        CarouselContentTheme.GOLD -> Theme.colors.foregroundPrimary
        CarouselContentTheme.RECESSED -> Theme.colors.foregroundPrimary
    }

/**
 * GOLD uses goldSecondary, the same tint GoldEyebrow applies to its image, so the caret and
 * eyebrow match.
 */
private val CarouselContentTheme.ctaColor: Color
    @Composable
    get() = when (this) {
        CarouselContentTheme.NONE -> Color.Unspecified
        CarouselContentTheme.PUNCH -> Theme.colors.bluePrimary
        CarouselContentTheme.GOLD -> Theme.colors.goldSecondary
        CarouselContentTheme.RECESSED -> Theme.colors.bluePrimary
    }

@Composable
private fun Title(
    text: String,
    modifier: Modifier = Modifier,
    theme: CarouselContentTheme = CarouselContentTheme.NONE
) {
    // The title is shown uppercased and capped at two lines with an ellipsis, so "fresh picks"
    // displays as "FRESH PICKS".
    Text(
        text = text.uppercase(),
        modifier = modifier,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = Theme.typography.h3Brand.copy(color = theme.titleColor)
    )
}

@Composable
private fun CallToActionText(
    text: String,
    modifier: Modifier = Modifier,
    theme: CarouselContentTheme = CarouselContentTheme.NONE
) {
    // Shared by the text and the caret icon tint
    val ctaColor = theme.ctaColor
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets long text shrink and ellipsize so the caret stays in view.
        // Short text keeps its natural width, so the caret sits right after it instead of at the
        // row's end.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f, fill = false)
                .testId("cta-text"),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = Theme.typography.h6.copy(color = ctaColor)
        )
        Spacer(Modifier.size(space2))
        // The caret's content description repeats the call-to-action text.
        Image(
            painter = painterResource(R.drawable.discover_caret_right),
            contentDescription = text,
            modifier = Modifier
                .size(space16)
                .testId("cta-icon"),
            colorFilter = ColorFilter.tint(ctaColor)
        )
    }
}

@Composable
private fun Eyebrow(
    text: String,
    modifier: Modifier = Modifier,
    theme: CarouselContentTheme = CarouselContentTheme.NONE
) {
    // Only GOLD takes the image branch, and it ignores the eyebrow text. Every other theme, NONE
    // included, shows the text.
    when (theme) {
        CarouselContentTheme.GOLD -> GoldEyebrow(modifier)
        else -> TextEyebrow(
            text = text,
            modifier = modifier,
            theme = theme
        )
    }
}

@Composable
private fun GoldEyebrow(modifier: Modifier = Modifier) {
    // No text is visible here, so the content description comes from a string resource instead of
    // the content's eyebrow.
    Image(
        painter = painterResource(R.drawable.discover_favor_gold_eyebrow),
        contentDescription = stringResource(R.string.discover_favor_gold_benefit),
        modifier = modifier,
        colorFilter = ColorFilter.tint(Theme.colors.goldSecondary)
    )
}

@Composable
private fun TextEyebrow(
    text: String,
    modifier: Modifier = Modifier,
    theme: CarouselContentTheme = CarouselContentTheme.NONE,
) {
    // The eyebrow uses the same color as the title but a smaller h6 style, limited to one line
    // with an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = Theme.typography.h6.copy(color = theme.titleColor)
    )
}
