/*
 * Renders menu announcements as a padded column in which each message is capped at three lines.
 * Long messages end with an ellipsis and a bold read-more label, and every item shares one click
 * callback. AnnouncementCell learns its inner width from layout and passes it to each item. Each
 * item measures its message at that width to decide whether to truncate. Truncation measures the
 * text again to find where the third line ends, then trims characters so the suffix fits.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.announcement

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.impl.R

import kotlinx.collections.immutable.ImmutableList

@Composable
fun AnnouncementCell(
    announcements: ImmutableList<MenuAnnouncementResponse>,
    modifier: Modifier = Modifier,
    onReadMoreClick: () -> Unit,
) {
    // Stays 0 until the first layout, so the first pass measures every message against a zero
    // width; onSizeChanged then stores the width left inside each item's start and end padding,
    // which recomposes the items.
    var width by remember { mutableIntStateOf(0) }
    // Horizontal padding of one item in pixels, space8 on each side. If space8 rounds to 20 px and
    // the column's content is 400 px wide, items are measured at 360 px, which matches the Text's
    // real width.
    val itemPadding = with(LocalDensity.current) { space8.roundToPx() * 2 }

    // onSizeChanged comes after padding, so the width it reports already excludes the column's
    // space16 start and end padding. coerceAtLeast keeps a very narrow column from producing a
    // negative constraint.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(Theme.colors.foregroundTint)
                .padding(
                    start = space16,
                    top = space16,
                    end = space16,
                    bottom = space12,
                ).onSizeChanged { width = (it.width - itemPadding).coerceAtLeast(0) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every item gets the same onReadMoreClick, so a tap on any truncated message fires one
        // callback that does not say which message was tapped.
        announcements.forEach { AnnouncementItem(it.message, width, onReadMoreClick) }
    }
}

@Composable
private fun AnnouncementItem(
    message: String,
    width: Int,
    onReadMoreClick: () -> Unit,
) {
    // Measured without a line limit, so lineCount counts every line the full message would take at
    // this width.
    val layout = measureTextLayout(width, message)
    // Only messages that overflow the visible lines get the "read more" affordance
    val isClickable = layout.lineCount >= 3
    // A message of two lines or fewer is shown unchanged; three or more lines are rebuilt with the
    // read-more suffix.
    val finalText = if (isClickable) buildTruncatedText(message, width) else AnnotatedString(message)

    Text(
        text = finalText,
        modifier =
            Modifier
                .padding(start = space8, end = space8, bottom = space4)
                .clickable(enabled = isClickable, onClick = onReadMoreClick)
                .testId("Announcement_Section_Item"),
        maxLines = 3,
        style = Theme.typography.body.copy(color = Theme.colors.foregroundSecondary),
    )
}

@Composable
private fun buildTruncatedText(
    message: String,
    width: Int,
): AnnotatedString {
    // This style must stay identical to the Text's style, or the line breaks measured here will
    // differ from the ones drawn.
    val style = Theme.typography.body.copy(color = Theme.colors.foregroundSecondary)
    val measurer = rememberTextMeasurer()
    val textMeasurer = AnnotatedString(message)
    val maxLines = 3
    val layoutResult =
        measurer.measure(
            text = textMeasurer,
            style = style,
            constraints = Constraints(maxWidth = width),
        )

    // getLineEnd(2, visibleEnd = true) gives the character offset where the third line ends,
    // ignoring trailing whitespace. The caller only gets here with at least three lines, so index
    // 2 exists.
    val truncatedText = message.take(layoutResult.getLineEnd(maxLines - 1, visibleEnd = true))
    val readMoreText = stringResource(R.string.read_more)
    // Leave room on the last line for the ellipsis and the "read more" label
    return buildAnnotatedString {
        // The extra 4 is the length of "... ". For a 120-character prefix and a 9-character label,
        // 13 characters are dropped, leaving 107. The count is in characters, not pixels, so the
        // fit is only approximate.
        append(truncatedText.dropLast(readMoreText.length + 4).trimEnd())
        append("... ")
        withStyle(SpanStyle(color = Theme.colors.bluePrimary, fontWeight = FontWeight.Bold)) {
            append(readMoreText)
        }
    }
}

/**
 * Shared by AnnouncementItem to count lines. It uses the same style and width constraint as
 * buildTruncatedText, so both see the same line breaks.
 */
@Composable
private fun measureTextLayout(
    width: Int,
    message: String,
): TextLayoutResult {
    val style = Theme.typography.body.copy(color = Theme.colors.foregroundSecondary)
    val measurer = rememberTextMeasurer()
    val textMeasurer = AnnotatedString(message)
    return measurer.measure(
        text = textMeasurer,
        style = style,
        constraints = Constraints(maxWidth = width),
    )
}
