/*
 * Formats card numbers by stripping every non-digit, choosing a grouping by prefix, inserting
 * spaces and cutting off extra digits. formatCardNumberInPlace writes the result back to an
 * Editable only when it differs.
 */
package com.nortavo.neighborfavor.utils

import android.text.Editable

object CardNumberUtils {

    /**
     * Edit the provided [cardNumber] in-place so that its digits are grouped with spaces.
     */
    @JvmStatic
    fun formatCardNumberInPlace(cardNumber: Editable) {
        val formattedNumber = formatCardNumber(cardNumber)
        // Editable.replace notifies text watchers, so skipping an unchanged write stops a watcher
        // that calls this method from looping.
        if (formattedNumber.toString() != cardNumber.toString()) {
            cardNumber.replace(0, cardNumber.length, formattedNumber)
        }
    }

    fun formatCardNumber(cardNumber: CharSequence): CharSequence {
        val stripped: String = sanitizeCardNumber(cardNumber)
        // Amex prefixes (34, 37) and the Diners prefixes (300-305, 36, 38) don't overlap, so the
        // order of these checks does not change the result.
        return if (isAmericanExpress(stripped)) {
            //              4     10
            formatCardNumber(stripped, setOf(4, 10), 15)
        } else if (isDinersClub14Digit(stripped)) {
            //                    5     9
            formatCardNumber(stripped, setOf(5, 9), 14)
        } else {
            //                  4     8     12
            formatCardNumber(stripped, setOf(4, 8, 12), 16)
        }
    }

    private fun sanitizeCardNumber(cardNumber: CharSequence): String {
        return cardNumber.replace("\\D+".toRegex(), "")
    }

    private fun isAmericanExpress(cardNumber: CharSequence): Boolean {
        // matches needs the whole string to match, and \d* accepts any length after the prefix.
        return cardNumber.matches(Regex("\\A^3[47]\\d*"))
    }

    /**
     * Matches numbers starting with 300 through 305, 36 or 38 that have at most 14 digits.
     * Longer numbers are formatted as 16-digit numbers.
     */
    private fun isDinersClub14Digit(cardNumber: CharSequence): Boolean {
        return cardNumber.matches(Regex("\\A^3(?:0[0-5]|(?:[68]\\d))\\d{0,11}$"))
    }

    private fun formatCardNumber(
        cardNumber: CharSequence,
        whitespaceIndices: Set<Int>,
        maxLength: Int
    ): CharSequence {
        val sb = StringBuilder(cardNumber)
        // setOf keeps insertion order, so indices are visited in ascending order.
        for ((i, whitespaceIndex) in whitespaceIndices.withIndex()) {
            // Each earlier space shifts later digits right by one: for {4, 8, 12}, spaces go in at
            // 4, 9 and 14, giving "4111 1111 1111 1111".
            val adjustedIndex = i + whitespaceIndex
            // Short input gets only the spaces it reaches: "41111" becomes "4111 1", and index 9
            // is skipped.
            if (sb.length > adjustedIndex) {
                sb.insert(adjustedIndex, ' ')
            }
        }
        // Allows maxLength digits plus one char per space, e.g. 16 + 3 = 19; longer input is cut
        // off.
        return sb.take(maxLength + whitespaceIndices.size)
    }

}
