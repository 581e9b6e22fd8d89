/*
 * Renders the text block of hero cards in Compose. The HeroTexts overload that takes a
 * DynamicHeroType sends MINI to a compact title and subtitle stack, and every other type to a slot
 * column. That column holds an eyebrow, title and subtitle, with an optional call to action below.
 * Body texts divide out only the part of fontScale above 1.3. The title divides out all of
 * fontScale, then auto-sizes downward and keeps its own line height in remembered state.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.heroes.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.spaceEvenly
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional

/**
 * Divides font size and line height by heroScale before Text multiplies them by fontScale. For
 * example, at fontScale 2.0 heroScale is 1.7, so a 14sp style becomes about 8.24sp and renders
 * like about 16.5sp at scale 1. Unspecified units are passed through unchanged, so an inherited
 * size still applies. "tnum" turns on tabular figures, which give every digit the same width.
 */
@Composable
fun HeroScaleIndependentText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = LocalTextStyle.current,
) {
    val currentScale = LocalDensity.current.fontScale
    // Only the part of the font scale above 1.3 is compensated
    val heroScale =
        if (currentScale > 1.3f) {
            1f + (currentScale - 1.3f)
        } else 1f
    val fontSize = style.fontSize
    val lineHeight = style.lineHeight
    val defaultFontSize = when (fontSize) {
        TextUnit.Unspecified -> fontSize
        else -> fontSize / heroScale
    }
    val defaultLineHeight = when (lineHeight) {
        TextUnit.Unspecified -> lineHeight
        else -> lineHeight / heroScale
    }
    Text(
        text = text,
        maxLines = maxLines,
        overflow = overflow,
        modifier = modifier,
        color = color,
        style = style.copy(
            fontSize = defaultFontSize,
            fontFeatureSettings = "tnum",
            lineHeight = defaultLineHeight,
        ),
    )
}

/**
 * Divides the resource size by fontScale floored at 1, so any scale above 1 is fully cancelled.
 * For example, at 2.0 a 40 size becomes 20sp, which renders like 40. Scales below 1 still shrink
 * the title. Step-based auto-size can then only shrink it further.
 */
@Composable
fun HeroTitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = 3,
) {
    val currentScale = LocalDensity.current.fontScale.coerceAtLeast(1f)
    val baseFontSize = dimensionResource(R.dimen.hero_title_font_size).value.sp
    val defaultFontSize = baseFontSize / currentScale
    val defaultLineHeight = defaultFontSize * 1.125f
    // This is remembered without a key, so the initial value applies only on first composition.
    // After that, onTextLayout drives it.
    var currLineHeight by remember { mutableStateOf(defaultLineHeight) }

    // A title with no space is kept to one line, so auto-size shrinks it rather than wrapping it.
    val multiline = text.contains(" ")
    val main = Theme.typography.antonTitle.copy(
        color = color,
        fontSize = defaultFontSize,
        fontFeatureSettings = "tnum",
        lineHeight = currLineHeight,
        lineBreak = LineBreak.Paragraph,
    )
    // After each layout, the line height is reset to 1.125 times the font size in the layout
    // input, so spacing follows the size auto-size settled on. The inequality check writes state
    // only when the value changes, which ends the layout and recomposition loop once the value is
    // stable.
    Text(
        text = text,
        autoSize = TextAutoSize.StepBased(maxFontSize = defaultFontSize),
        modifier = modifier,
        maxLines = if (multiline) maxLines else 1,
        onTextLayout = { result ->
            val tallerHeight = result.layoutInput.style.fontSize * 1.125f
            if (currLineHeight != tallerHeight)
                currLineHeight = tallerHeight
        },
        style = main,
    )
}

/**
 * The label is given weight(1f, fill = false), so it takes only the width it needs but gives way
 * in a narrow row. The label is then ellipsized, and the 16dp caret stays visible. The caret uses
 * the label as its content description.
 */
@Composable
fun HeroCallToAction(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeroScaleIndependentText(
            text = text,
            maxLines = 1,
            color = color,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
            style = Theme.typography.h6,
        )

        Spacer(Modifier.size(space2))

        Image(
            modifier = Modifier.size(space16),
            painter = painterResource(id = R.drawable.hero_caret_right),
            contentDescription = text,
            colorFilter = ColorFilter.tint(color),
        )
    }
}

/**
 * Groups top, title and bottom tightly, with content below them, inside 16dp side padding and
 * clipped to bounds. The gap between the group and the content is 2dp for horizontal heroes and
 * 12dp for vertical ones.
 */
@Composable
fun HeroTexts(
    title: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    top: @Composable ColumnScope.() -> Unit = {},
    bottom: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
    horizontal: Boolean = true,
    fillHeight: Boolean = true,
) {
    val space = when {
        horizontal -> space2
        else -> space12
    }
    // Horizontal gives true, vertical without fillHeight gives true, and vertical with fillHeight
    // gives false. When true, the column fills its height and uses spaceEvenly; when false, it
    // stacks with a fixed gap.
    val useHorizontal = !(fillHeight && !horizontal)
    val arrangement = when {
        useHorizontal -> spaceEvenly(space)
        else -> Arrangement.spacedBy(space = space)
    }

    // The caller's modifier comes first, so it applies outside the clip and the inner padding.
    val paddingModifier = modifier
        .clip(RectangleShape)
        .padding(horizontal = space16, vertical = 0.dp)
        .conditional(useHorizontal) { fillMaxHeight() }

    Column(
        modifier = paddingModifier,
        verticalArrangement = arrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        MainTextsShell(title = title, top = top, bottom = bottom)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}

/**
 * Keeps the three slots 2dp apart and centers them vertically when there is extra height. A slot
 * that emits nothing adds no gap.
 */
@Composable
private fun MainTextsShell(
    title: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    top: @Composable ColumnScope.() -> Unit = {},
    bottom: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = space2,
            alignment = Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        top()
        title()
        bottom()
    }
}

/**
 * MINI ignores eyebrow, cta, their colors and fillHeight.
 */
@Composable
fun HeroTexts(
    dynamicHeroType: DynamicHeroType,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    eyebrow: String = "",
    cta: String = "",
    eyebrowColor: Color = Color.Unspecified,
    titleColor: Color = Color.Unspecified,
    subtitleColor: Color = Color.Unspecified,
    ctaColor: Color = Color.Unspecified,
    fillHeight: Boolean = true,
) {
    // Because this when is exhaustive over the enum, a new DynamicHeroType will not compile until
    // it is given an orientation here.
    val orientation = when (dynamicHeroType) {
        DynamicHeroType.MINI -> LayoutOrientation.Horizontal
        DynamicHeroType.SKINNY -> LayoutOrientation.Horizontal
        DynamicHeroType.SQUARE -> LayoutOrientation.Vertical
    }
    when (dynamicHeroType) {
        DynamicHeroType.MINI ->
            MiniHeroTexts(
                title = title,
                modifier = modifier,
                subtitle = subtitle,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
            )
        else ->
            BasicHeroTexts(
                title = title,
                modifier = modifier,
                subtitle = subtitle,
                eyebrow = eyebrow,
                cta = cta,
                eyebrowColor = eyebrowColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                ctaColor = ctaColor,
                orientation = orientation,
                fillHeight = fillHeight,
            )
    }
}

/**
 * Every slot checks isNotBlank, so a blank or whitespace-only string emits nothing. The added 12dp
 * vertical padding sits outside the slot layout's own padding and clip.
 */
@Composable
private fun BasicHeroTexts(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    eyebrow: String = "",
    cta: String = "",
    eyebrowColor: Color = Color.Unspecified,
    titleColor: Color = Color.Unspecified,
    subtitleColor: Color = Color.Unspecified,
    ctaColor: Color = Color.Unspecified,
    orientation: LayoutOrientation? = LayoutOrientation.Horizontal,
    fillHeight: Boolean = true,
) {
    HeroTexts(
        title = {
            if (title.isNotBlank()) {
                HeroTitleText(
                    text = title,
                    color = titleColor,
                    maxLines = getMaxTitleLines(orientation, eyebrow, subtitle, cta),
                )
            }
        },
        modifier = modifier
            .padding(vertical = space12),
        top = {
            if (eyebrow.isNotBlank()) {
                HeroScaleIndependentText(
                    text = eyebrow,
                    color = eyebrowColor,
                    style = Theme.typography.h6,
                )
            }
        },
        bottom = {
            if (subtitle.isNotBlank())
                HeroScaleIndependentText(
                    text = subtitle,
                    color = subtitleColor,
                    style = Theme.typography.captionBold,
                )
        },
        content = {
            if (cta.isNotBlank()) HeroCallToAction(cta, ctaColor)
        },
        horizontal = orientation == LayoutOrientation.Horizontal,
        fillHeight = fillHeight,
    )
}

/**
 * The title is drawn even when blank, on one ellipsized line, and the subtitle gets up to two
 * lines. Because this uses MainTextsShell directly, there is no clip or fill-height handling.
 */
@Composable
fun MiniHeroTexts(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    titleColor: Color = Color.Unspecified,
    subtitleColor: Color = Color.Unspecified,
) {
    MainTextsShell(
        title = {
            HeroScaleIndependentText(
                text = title,
                maxLines = 1,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                style = Theme.typography.h5,
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16)
            .padding(bottom = space4),
        bottom = {
            if (subtitle.isNotBlank()) {
                HeroScaleIndependentText(
                    text = subtitle,
                    maxLines = 2,
                    color = subtitleColor,
                    overflow = TextOverflow.Ellipsis,
                    style = Theme.typography.captionBold,
                )
            }
        },
    )
}

/**
 * Vertical orientation always allows 3 lines. For any other orientation, including null, the fold
 * counts the non-blank texts and allows 2 lines when there is more than one, otherwise 3. For
 * example, a horizontal hero with a non-blank eyebrow and subtitle counts 2 and gets 2 lines,
 * while one with only a cta counts 1 and gets 3.
 */
private fun getMaxTitleLines(
    layoutOrientation: LayoutOrientation?,
    vararg texts: String,
) : Int = when (layoutOrientation) {
    LayoutOrientation.Vertical -> 3
    else ->
        if (texts.fold(0) { amt, next ->
            if (next.isNotBlank()) (amt + 1)
            else amt
        } > 1) 2
        else 3
}
