/*
 * Formats amounts in cents as US-dollar strings.
 */
package com.nortavo.neighborfavor.tools.utils

import java.text.NumberFormat
import java.util.Locale

object MoneyUtils {
    @JvmStatic
    fun getFormattedPriceWithModifierSymbol(price: String): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        val priceAsInt = try {
            // Non-numeric text returns an empty string.
            price.toDouble()
        } catch (numberFormatException: NumberFormatException) {
            return ""
        }
        if (priceAsInt == 0.0) {
            // Zero gives "$0.00" with no prefix.
            return numberFormat.format(priceAsInt)
        }
        val dollars = priceAsInt / 100
        return try {
            // Only positive amounts get "+ ", so "250" yields "+ $2.50".
            if (dollars > 0) {
                "+ ${numberFormat.format(dollars)}"
            } else {
                numberFormat.format(dollars)
            }
        } catch (_: Exception) {
            price
        }
    }

    fun getFormattedPriceNoSymbol(price: Double): String {
        // The negated test also rejects NaN, zero and negatives; 1999.0 gives "$19.99".
        if (!(price > 0)) return ""

        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        val dollars = price / 100

        return try {
            numberFormat.format(dollars)
        } catch (_: Exception) {
            dollars.toString()
        }
    }

    fun centsToDollars(cents: Int): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        // 1234 gives "$12.34".
        val dollars = cents / 100.0
        return numberFormat.format(dollars)
    }

    fun centsToDollarsDynamic(cents: Int): String {
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        val dollars = cents / 100.0
        // 500 gives "$5.00" and then "$5", 123400 gives "$1,234", and 550 keeps "$5.50".
        return if (dollars % 1 == 0.0) {
            centsToDollars(cents).substringBefore(".")
        } else {
            numberFormat.format(dollars)
        }
    }
}
