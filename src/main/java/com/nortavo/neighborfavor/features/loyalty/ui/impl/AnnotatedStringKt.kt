/*
 * Turns an HTML string into an AnnotatedString: Html parses it into a Spanned, whose plain text
 * becomes the annotated text, and its link and bold/italic spans are copied over at the same
 * offsets. Links get a URL annotation, which can be looked up later by character offset, and they
 * also get the given color.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.nortavo.neighborfavor.features.loyalty.ui.impl

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.theme.Theme

@Composable
fun htmlAnnotatedString(html: String, color: Color = Theme.colors.bluePrimary): AnnotatedString {
    val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    // Span offsets from the Spanned index directly into this text, because it is the Spanned's own
    // plain text.
    val builder = AnnotatedString.Builder(spanned.toString())

    spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach {
        val start = spanned.getSpanStart(it)
        val end = spanned.getSpanEnd(it)
        builder.addUrlAnnotation(UrlAnnotation(it.url), start, end)
        builder.addStyle(SpanStyle(color = color), start, end)
    }

    spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)

        // Each bit is tested on its own. BOLD_ITALIC (3) gives 3 and 2 = 2, so italic, and 3 and 1
        // = 1, so bold. An unset bit stays null and leaves that property unspecified.
        val fontStyle = if (span.style and Typeface.ITALIC == Typeface.ITALIC) {
            FontStyle.Italic
        } else null

        val fontWeight = if (span.style and Typeface.BOLD == Typeface.BOLD) {
            FontWeight.Bold
        } else null

        builder.addStyle(SpanStyle(fontWeight = fontWeight, fontStyle = fontStyle), start, end)
    }
    return builder.toAnnotatedString()
}
