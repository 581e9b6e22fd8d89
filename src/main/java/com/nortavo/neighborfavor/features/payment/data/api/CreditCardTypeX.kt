package com.nortavo.neighborfavor.features.payment.data.api

import androidx.annotation.DrawableRes
import com.nortavo.neighborfavor.R

/**
 * Brand name shown for a card type; Unknown reads "Card".
 */
fun CreditCard.Type.getLabel(): String = when (this) {
    CreditCard.Type.Amex -> "American Express"
    CreditCard.Type.Visa -> "Visa"
    CreditCard.Type.Mastercard -> "Mastercard"
    CreditCard.Type.Discover -> "Discover"
    CreditCard.Type.Diners -> "Diners Club"
    CreditCard.Type.Unknown -> "Card"
}

/**
 * Brand mark of a card type; Unknown gets the generic card.
 */
@DrawableRes
fun CreditCard.Type.getIconRes(): Int = when (this) {
    CreditCard.Type.Amex -> R.drawable.cc_amex
    CreditCard.Type.Visa -> R.drawable.cc_visa
    CreditCard.Type.Mastercard -> R.drawable.cc_mastercard
    CreditCard.Type.Discover -> R.drawable.cc_discover
    CreditCard.Type.Diners -> R.drawable.cc_diners
    CreditCard.Type.Unknown -> R.drawable.cc_generic
}
