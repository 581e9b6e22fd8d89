/*
 * Display helpers for saved payment cards: a name and a drawable for each card type, and a short
 * expiry string.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard

val CreditCard.Type.label: String
    get() = when(this) {
        CreditCard.Type.Mastercard -> "Mastercard"
        CreditCard.Type.Visa -> "Visa"
        CreditCard.Type.Amex -> "American Express"
        CreditCard.Type.Discover -> "Discover"

        // Diners shares the generic "Card" label with Unknown but keeps its own icon.
        CreditCard.Type.Diners -> "Card"
        CreditCard.Type.Unknown -> "Card"
    }

val CreditCard.Type.iconRes: Int
    get() = when(this) {
        CreditCard.Type.Mastercard -> R.drawable.cc_mastercard
        CreditCard.Type.Visa -> R.drawable.cc_visa
        CreditCard.Type.Amex -> R.drawable.cc_amex
        CreditCard.Type.Discover -> R.drawable.cc_discover

        CreditCard.Type.Diners -> R.drawable.cc_diners
        CreditCard.Type.Unknown -> R.drawable.cc_generic
    }

val CreditCard.formattedExpiration: String
    get() {
        // A year above 2000 loses its century: 2027 becomes 27, so month 3 gives "3/27". The year
        // 2005 gives 5, and 2000 or a two-digit year passes through unchanged. The month is never
        // zero-padded.
        val formattedYear = when {
            expirationYear > 2000 -> expirationYear - 2000
            else -> expirationYear
        }

        return "$expirationMonth/$formattedYear"
    }
