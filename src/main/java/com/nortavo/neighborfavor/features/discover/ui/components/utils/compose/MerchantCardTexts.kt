/*
 * Renders the text block of a merchant card: a name line, then either the open-merchant lines
 * (body, optional detail with rating, optional extra) or a dimmed closed notice. MerchantCardTexts
 * picks the branch from isOpen. BodyTexts then decides which detail and extra lines exist, and
 * whether the detail sits inline after the body or on its own line. DetailText decorates that line
 * with a top-rated label or a star and score. Secondary lines go through
 * MerchantCardSecondaryText, whose single-line style lets empty strings act as spacer lines, so
 * open and closed cards can keep equal height when showsSecondLine is set.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.bodyLineHeight
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRating
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRatingType
import com.nortavo.neighborfavor.features.discover.ui.components.R
import com.nortavo.neighborfavor.features.discover.ui.components.utils.getAlphaLevelBy

import java.util.Locale

/**
 * Only isOpen selects the branch; a closed merchant ignores body, detail, extra, rating and the
 * flags, except showsSecondLine, which still adds spacer lines.
 */
@Composable
fun MerchantCardTexts(
    isOpen: Boolean,
    name: String,
    body: String,
    modifier: Modifier = Modifier,
    detail: String = "",
    extra: String = "",
    isFavorGold: Boolean = false,
    isGreen: Boolean = false,
    showsSecondLine: Boolean = false,
    rating: MerchantRating = MerchantRating.NONE,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    MerchantCardPrimaryText(
        isOpen = isOpen,
        text = name,
    )
    if (isOpen) {
        BodyTexts(
            body = body,
            detail = detail,
            extra = extra,
            isFavorGold = isFavorGold,
            isGreen = isGreen,
            rating = rating,
            showsSecondLine = showsSecondLine,
        )
    } else {
        GetClosedMerchant(showsSecondLine = showsSecondLine)
    }
}

@Composable
private fun BodyTexts(
    body: String,
    modifier: Modifier = Modifier,
    detail: String = "",
    extra: String = "",
    isFavorGold: Boolean = false,
    isGreen: Boolean = false,
    showsSecondLine: Boolean = false,
    rating: MerchantRating = MerchantRating.NONE,
    ) {
    // Detail gets its own line only when a second line is requested or a rating exists. Example:
    // with detail "1.2 km", rating NONE and showsSecondLine false, showsDetail is false and the
    // body row reads body • 1.2 km.
    val showsDetail = detail.isNotBlank() && (showsSecondLine || rating != MerchantRating.NONE)
    // With showsSecondLine set, this line is drawn even when extra is blank, becoming an empty
    // spacer line.
    val showsExtra = extra.isNotBlank() || showsSecondLine
    // Blanking the subtitle when detail has its own line makes the detail appear exactly once,
    // either inline or below.
    val subtitle = if (showsDetail) "" else detail

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BodyRow(
            body = body,
            subtitle = subtitle,
            isGreen = isGreen,
            isFavorGold = isFavorGold,
        )
        if (showsDetail) {
            DetailText(
                text = detail,
                rating = rating,
            )
        }
        if (showsExtra) {
            MerchantCardSecondaryText(text = extra)
        }
        // Empty line keeps the card height when the detail line is missing
        if (detail.isBlank() && (showsSecondLine || rating != MerchantRating.NONE)) {
            MerchantCardSecondaryText(text = "")
        }
    }
}

@Composable
private fun GetClosedMerchant(modifier: Modifier = Modifier, showsSecondLine: Boolean = false) {
    val context = LocalContext.current
    // The alpha comes from a dimension resource through getAlphaLevelBy, so the dimming of closed
    // text is set in resources, not here.
    val closedTextAlpha = context.getAlphaLevelBy(R.dimen.discover_closed_merchant_text_alpha)
    val closedTextColor = Theme.colors.foregroundPrimary.copy(alpha = closedTextAlpha)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
     ) {
        MerchantCardSecondaryText(
            modifier = Modifier.testId("merchant-card-closed-text"),
            text = stringResource(R.string.discover_currently_closed),
            color = closedTextColor
        )
        // Empty lines keep the card height equal to that of open merchants
        if (showsSecondLine) {
            MerchantCardSecondaryText(text = "")
            MerchantCardSecondaryText(text = "")
        }
    }

}

/**
 * Lays out the optional gold badge, the body and the subtitle on one row. The subtitle Text is
 * emitted even when empty.
 */
@Composable
private fun BodyRow(
    body: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    isGreen: Boolean = false,
    isFavorGold: Boolean = false,
) {
    // Only the body can turn green; the dot and subtitle always use the secondary foreground
    // color.
    val bodyColor =
        if (isGreen) colorResource(R.color.discover_merchant_card_green)
        else Theme.colors.foregroundSecondary
    val dotColor = Theme.colors.foregroundSecondary

    Row(
        modifier = modifier.testId("merchant-card-secondary-text"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isFavorGold) FavorGold()
        MerchantCardSecondaryText(text = body, color = bodyColor)
        // The dot needs both sides non-blank, so an empty body or subtitle never leaves a dangling
        // separator.
        if (body.isNotBlank() && subtitle.isNotBlank()) {
            MerchantCardSecondaryText(text = " • ", color = dotColor)
        }
        MerchantCardSecondaryText(text = subtitle, color = dotColor)
    }
}

@Composable
private fun DetailText(
    text: String,
    rating: MerchantRating,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier.testId("merchant-card-detail-text"),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
            // Decoration needs a positive value; a TOP_RATED or STAR_RATING rating of 0.0 falls
            // through to the plain detail text.
            val showsTopRated = rating.type == MerchantRatingType.TOP_RATED && rating.value > 0.0
            val showsStarRating = rating.type == MerchantRatingType.STAR_RATING && rating.value > 0.0
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, and
            // %.1f rounds to one decimal, so 4.56 becomes "4.6".
            val ratingText = String.format(Locale.ROOT, "%.1f", rating.value)
            if (showsTopRated) {
                TopRatedText(text = text)
            } else if (showsStarRating && ratingText.isNotBlank()) {
                StarRatingText(
                    text = text,
                    ratingText = ratingText,
                    modifier = Modifier
                )
            } else {
                MerchantCardSecondaryText(text = text)
            }

    }

/**
 * Badge shown before the body text; the 6 dp end padding separates it from that text.
 */
@Composable
private fun FavorGold(modifier: Modifier = Modifier) = Image(
    painter = painterResource(R.drawable.discover_favor_gold_card_logo),
    contentDescription = stringResource(R.string.discover_favor_gold),
    modifier = modifier
        .padding(end = 6.dp)
        .testId("merchant_card_favor_gold_icon")
)

/**
 * Emits its texts straight into DetailText's Row, so they line up horizontally as detail •
 * top-rated label.
 */
@Composable
private fun TopRatedText(text: String) {
        MerchantCardSecondaryText(text = text)
        MerchantCardSecondaryText(text = " • ")
        MerchantCardSecondaryText(text = stringResource(R.string.discover_top_rated))
}

/**
 * Emits straight into DetailText's Row as detail • star score; the modifier is applied only to the
 * star image.
 */
@Composable
private fun StarRatingText(
    text: String,
    ratingText: String,
    modifier: Modifier = Modifier,
) {
        MerchantCardSecondaryText(text = text)
        MerchantCardSecondaryText(text = " • ")
        StarRatingImage(modifier = modifier)
        MerchantCardSecondaryText(text = ratingText)
    }

/**
 * One line, no soft wrap, ellipsis on overflow. With a set lineHeight, an empty string still
 * occupies one line, which is how the spacer lines elsewhere reserve card height.
 */
@Composable
private fun MerchantCardSecondaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundSecondary
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    fontWeight = FontWeight.Medium,
    maxLines = 1,
    lineHeight = bodyLineHeight,
    overflow = TextOverflow.Ellipsis,
    softWrap = false,
    style = Theme.typography.body,
)

/**
 * The space2 end padding separates the star from the score text that follows it.
 */
@Composable
private fun StarRatingImage(modifier: Modifier = Modifier) = Image(
    painter = painterResource(R.drawable.discover_star_rating),
    contentDescription = stringResource(R.string.discover_star_rating),
    modifier = modifier.padding(end = space2)
)
