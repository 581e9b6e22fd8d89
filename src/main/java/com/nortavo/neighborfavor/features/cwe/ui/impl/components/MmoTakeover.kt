/*
 * Renders a full-screen takeover for a timed multi-merchant offer: a cropped background image
 * under a dark scrim, title and body text, and a call-to-action pill. MmoTakeover works out the
 * visible height from the screen width and the safe-area top inset. It resolves the text color
 * once per theme and offer. Both a tap anywhere on the takeover and a tap on the CTA go through
 * one click lambda, which reports the seconds left before expiry and which component was tapped.
 * MmoCountdownContent supplies the title and body that MmoTakeoverContent draws. previewMmoOffer
 * builds a sample offer for previews.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonText
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MmoCtaDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.cwe.ui.impl.R
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.MmoPromoComponent
import com.nortavo.neighborfavor.features.post.mmo.ui.components.icons.TexasTwoStop

import java.time.Instant

private val TakeoverContentCtaSpacing = space24
private val CtaVerticalPadding = space8
private val CtaHorizontalPadding = space12
private val CtaIconSize = 28.dp
private val CtaTextLetterSpacing = 0.6.sp
/** Horizontal margin around the CTA pill. */
internal val CtaPillMargin = space12

/**
 * The background image is drawn this much taller than the visible takeover height, so it reaches
 * past the bottom edge of the area the content is centered in.
 */
private val BackgroundSheetOverlap = space40
private val TakeoverEyebrowWidth = 135.dp
private val TakeoverEyebrowHeight = 24.dp
private val TakeoverTitleMaxFontSize = 40.sp
private val TakeoverTitleMinFontSize = 24.sp
private val TakeoverTitleLineHeight = 1.em
private val TakeoverBodyFontSize = 12.sp
private val TakeoverBodyLineHeight = 16.sp

/**
 * Floor for the visible height before the top inset is added to it; see mmoVisibleTakeoverHeight.
 */
private val MinVisibleTakeoverHeight = 340.dp

/**
 * These two instants are five minutes apart and are passed to previewMmoOffer as its expiration
 * and start times.
 */
private val PreviewStartInstant = Instant.parse("2099-01-01T00:00:00Z")
private val PreviewExpirationInstant = Instant.parse("2099-01-01T00:05:00Z")

internal val PreviewAppBarHeight: Dp = 52.dp

/** Top inset of the safe drawing area, in dp. */
@Composable
internal fun mmoTakeoverTopInset(): Dp {
    // safeDrawing reports its top inset in pixels, so the current density is used to convert it to
    // dp.
    val density = LocalDensity.current
    return with(density) { WindowInsets.safeDrawing.getTop(this).toDp() }
}

/** Visible takeover height: the screen width, but never less than the minimum height plus the top inset. */
internal fun mmoVisibleTakeoverHeight(screenWidth: Dp, topInset: Dp): Dp {
    // For example, a 360dp width with a 24dp inset gives max(360, 364) = 364dp, while a 412dp
    // width gives 412dp.
    return screenWidth.coerceAtLeast(MinVisibleTakeoverHeight + topInset)
}

@Composable
internal fun MmoTakeover(
    mmoOffer: MultiMerchantOrderOfferDto,
    effectiveOffsetY: Dp,
    onActionHandler: (CweAction) -> Unit,
    onEventHandler: (CweEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDarkTheme = Theme.isDarkTheme
    // Parsed again only when the theme or the offer changes, not on every timer tick.
    val textColor = remember(isDarkTheme, mmoOffer) {
        resolveThemeColor(isDarkTheme, mmoOffer.fontColor, mmoOffer.fontColorDark)
    }
    // The lambda is remembered on the offer and handler, so recompositions reuse one instance. The
    // seconds left are computed at click time and clamped at zero: with expiry at 1000s, a click
    // at 940s reports 60 and a click at 1010s reports 0.
    val onClick: (MmoPromoComponent) -> Unit = remember(mmoOffer, onActionHandler) {
        { component ->
            val secondsRemaining = maxOf(0L, mmoOffer.offerExpiresAt.epochSecond - Instant.now().epochSecond)
            onActionHandler(CweAction.OnMmoPromoClicked(mmoOffer.collectionId, secondsRemaining, component))
        }
    }
    // BoxWithConstraints supplies maxWidth, which serves as the screen width. A tap anywhere on
    // the full-size area is reported as TAKEOVER.
    BoxWithConstraints(
        modifier = modifier
            .testId("mmo-takeover")
            .fillMaxSize()
            .background(Theme.colors.backgroundRecessedOpaque)
            .clickable { onClick(MmoPromoComponent.TAKEOVER) },
    ) {
        val topInset = mmoTakeoverTopInset()
        val visibleHeight = mmoVisibleTakeoverHeight(maxWidth, topInset)
        // The background is emitted before the column, so the text and CTA draw on top of it.
        MmoTakeoverBackground(mmoOffer.imageUrl, height = visibleHeight + BackgroundSheetOverlap)
        // Content is centered in the visible area, pushed down by whatever offset exceeds the top inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(visibleHeight)
                .padding(top = (effectiveOffsetY - topInset).coerceAtLeast(0.dp))
                .padding(horizontal = space16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // MmoCountdownContent takes the offer and the event handler and calls this slot with a
            // title and body, which are drawn in the remembered text color.
            MmoCountdownContent(mmoOffer, onEventHandler) { title, body ->
                MmoTakeoverContent(title, body, textColor)
            }
            Spacer(Modifier.height(TakeoverContentCtaSpacing))
            MmoTakeoverCta(
                dto = mmoOffer.cta,
                isDarkTheme = isDarkTheme,
                onClick = remember(onClick) { { onClick(MmoPromoComponent.CTA) } },
            )
        }
    }
}

@Composable
private fun MmoTakeoverBackground(
    imageUrl: String,
    height: Dp,
) {
    // A blank URL skips both the image and the scrim, leaving the recessed background color behind
    // the text.
    if (imageUrl.isBlank()) return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )
        // Black at 40% alpha is drawn after the image, so it darkens the image for the text on
        // top.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.40f)),
        )
    }
}

@Composable
internal fun MmoTakeoverContent(
    title: String,
    body: String,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    // Kotlin's uppercase() does not depend on the locale. It is remembered per title, so it reruns
    // only when the title changes.
    val uppercaseTitle = remember(title) { title.uppercase() }
    // Font scale is pinned to 1 so the takeover copy keeps its designed size.
    CompositionLocalProvider(
        LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1f),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(space12),
            horizontalAlignment = Alignment.Start,
        ) {
            // The icon is tinted with the same resolved color as the title and body, so all three
            // stay matched in both themes.
            Icon(
                imageVector = TexasTwoStop,
                contentDescription = null,
                modifier = Modifier.size(TakeoverEyebrowWidth, TakeoverEyebrowHeight),
                tint = textColor,
            )
            // Step-based auto-size picks the largest size between 24sp and 40sp that fits in two
            // lines, and ellipsizes at the minimum size if the text still overflows. A 1em line
            // height keeps the line spacing equal to whatever size is chosen. "tnum" asks for
            // tabular figures, so every digit takes the same width.
            Text(
                text = uppercaseTitle,
                color = textColor,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = TakeoverTitleMinFontSize,
                    maxFontSize = TakeoverTitleMaxFontSize,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Theme.typography.antonTitle.copy(
                    fontWeight = FontWeight.Normal,
                    fontFeatureSettings = "tnum",
                    lineHeight = TakeoverTitleLineHeight,
                ),
            )
            // The body keeps a fixed 12sp size and 16sp line height, is cut to three lines and
            // ends with an ellipsis.
            Text(
                text = body,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Theme.typography.captionBold.copy(
                    fontSize = TakeoverBodyFontSize,
                    fontWeight = FontWeight.SemiBold,
                    fontFeatureSettings = "tnum",
                    lineHeight = TakeoverBodyLineHeight,
                ),
            )
        }
    }
}

@Composable
private fun MmoTakeoverCta(
    dto: MmoCtaDto?,
    isDarkTheme: Boolean,
    onClick: () -> Unit,
) {
    // Both colors are remembered per theme and DTO. Without a DTO they fall back to transparent,
    // so nothing from the button's palette shows.
    val background = remember(isDarkTheme, dto) {
        if (dto != null) {
            resolveThemeColor(isDarkTheme, dto.backgroundColor, dto.backgroundColorDark)
        } else {
            Color.Transparent
        }
    }
    val text = remember(isDarkTheme, dto) {
        if (dto != null) {
            resolveThemeColor(isDarkTheme, dto.fontColor, dto.fontColorDark)
        } else {
            Color.Transparent
        }
    }

    // A null DTO still lays the button out, but at zero alpha and disabled. It keeps its height in
    // the column and cannot be tapped.
    FavorButton(
        onClick = onClick,
        modifier = Modifier
            .testId("mmo-takeover-cta")
            .fillMaxWidth()
            .padding(horizontal = CtaPillMargin)
            .then(if (dto == null) Modifier.alpha(0f) else Modifier),
        enabled = dto != null,
        shape = CircleShape,
        colors = FavorButtonDefaults.buttonColors(background, text),
        contentPadding = PaddingValues(vertical = CtaVerticalPadding),
    ) {
        // Equal-weight spacers on each side center the text-and-caret row within the full-width
        // pill.
        Spacer(Modifier.weight(1f))
        Row(
            modifier = Modifier.padding(horizontal = CtaHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FavorButtonText(
                text = dto?.title.orEmpty().uppercase(),
                color = text,
                textAlign = TextAlign.Center,
                style = Theme.typography.h6.copy(
                    letterSpacing = CtaTextLetterSpacing,
                ),
            )
            // The caret is tinted with the CTA text color, so the drawable's own color is
            // replaced. The padding sits inside the fixed 28dp size, which shrinks the drawn glyph
            // and nudges it right and down.
            Icon(
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = null,
                modifier = Modifier
                    .size(CtaIconSize)
                    .padding(start = 4.dp, top = 1.dp),
                tint = text,
            )
        }
        Spacer(Modifier.weight(1f))
    }
}

/**
 * The default builds a sample offer with a CTA; passing null previews the hidden, disabled CTA
 * state. Takeover display is switched on.
 */
internal fun previewMmoOffer(
    cta: MmoCtaDto? = MmoCtaDto(
        "Order now with a $0 delivery fee",
        "#FFFFFF",
        "#FAF8F3",
        "#FF0099E5",
        "#1E2328",
    ),
) = MultiMerchantOrderOfferDto(
    "Add to your order",
    "Add a stop within 04:59 for no extra delivery fee!",
    "https://imageUrl/",
    PreviewExpirationInstant,
    PreviewStartInstant,
    1,
    "#003349",
    "#91D37B",
    "#FAF8F3",
    "#1E2328",
    cta = cta,
    showMmoTakeover = true,
)
