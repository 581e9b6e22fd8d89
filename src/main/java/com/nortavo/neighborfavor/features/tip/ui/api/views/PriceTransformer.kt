/*
 * Callbacks a dialog reports to: its action clicked, or its dismissal.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.views

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows a raw digit string as a US dollar amount by reading it as cents. filter formats the text
 * through currencyFromCents and pairs the result with an OffsetMapping. Both directions of that
 * mapping walk the texts from their ends and count only the formatted text's digits, so trailing
 * digits line up one to one while the symbol, point and commas are skipped.
 */
internal class PriceTransformer : VisualTransformation {

    /**
     * Text that does not parse as a number is shown as zero, $0.00.
     */
    override fun filter(text: AnnotatedString): TransformedText =
        AnnotatedString(text.text.toBigDecimalOrNull().let { cents ->
            currencyFromCents(cents ?: BigDecimal(0))
        }).let { formatted ->
            TransformedText(formatted, getOffsetMapping(text, formatted))
        }

    private fun getOffsetMapping(
        originalText: AnnotatedString,
        formattedText: AnnotatedString
    ): OffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            return originalToTransformed(offset, originalText, formattedText)
        }

        override fun transformedToOriginal(offset: Int): Int {
            return transformedToOriginal(offset, originalText, formattedText)
        }
    }

    private fun originalToTransformed(
        offset: Int,
        originalText: AnnotatedString,
        formattedText: AnnotatedString
    ): Int {
        // originOffset walks positions of formattedText from its end, while formattedOffset counts
        // down original positions, one per digit passed.
        var originOffset = formattedText.length
        var formattedOffset = originalText.length
        while (formattedOffset >= 0 && originOffset > 0) {
            if (formattedText[originOffset - 1].isDigit()) {
                // Example: "1234" shown as "$12.34" maps offset 2 to 3, just after "$12"; the '.'
                // is passed without counting.
                if (offset == formattedOffset) {
                    return originOffset
                }
                formattedOffset -= 1
            }
            originOffset -= 1
        }
        // Used when no digit position matched: the spot just after the leading symbol.
        return 1
    }

    private fun transformedToOriginal(
        offset: Int,
        originalText: AnnotatedString,
        formattedText: AnnotatedString
    ): Int {
        // The end maps to the end; otherwise both indexes step back from the last characters, and
        // the original one moves only on digits.
        if (offset == formattedText.length) {
            return originalText.length
        }
        var originOffset = originalText.length - 1
        var editedOffset = formattedText.length - 1
        while (originOffset >= 0 && editedOffset >= 0) {
            if (editedOffset == offset) {
                return originOffset
            }
            if (formattedText[editedOffset].isDigit()) {
                editedOffset -= 1
                originOffset -= 1
            } else {
                editedOffset -= 1
            }
        }
        return 0
    }

    /**
     * setScale floors any fraction and divide keeps scale 2, so 1234 becomes 12.34, formatted
     * $12.34, and 1234567 gains a grouping comma, $12,345.67.
     */
    private fun currencyFromCents(cents: BigDecimal): String =
        cents.setScale(2, RoundingMode.FLOOR).divide(BigDecimal(100), RoundingMode.FLOOR).let {
            NumberFormat.getCurrencyInstance(Locale.US).format(it)
        }
}
