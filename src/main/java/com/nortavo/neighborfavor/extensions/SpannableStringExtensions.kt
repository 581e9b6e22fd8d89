/*
 * Swaps a formatting token in the builder for its display text and styles that text, returning the
 * same builder so calls can be chained.
 */
package com.nortavo.neighborfavor.extensions

import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import com.nortavo.neighborfavor.network.response.Formatting

/**
 * Applies the formatting style that is on the [format]
 */
fun SpannableStringBuilder.applyFormatting(format: Formatting): SpannableStringBuilder {
    // The token is replaced first, so the span below is placed where the display text now sits.
    val tokenIndex = indexOf(format.token)
    replace(tokenIndex, tokenIndex + format.token.length, format.text)

    val index = indexOf(format.text)

    // Types other than strikethrough and link leave the text replaced but unstyled.
    when(format.type) {
        "strikethrough" -> {
            setSpan(StrikethroughSpan(), index, index + format.text.length, 0)
        }

        "link" -> {
            setSpan(URLSpan(format.url), index, index + format.text.length, 0)
        }
    }

    return this
}
