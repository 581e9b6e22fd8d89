package com.nortavo.neighborfavor.features.payment.data.api

/**
 * Generates a user-friendly display label for a credit card.
 *
 * @return A formatted string containing the card brand name followed by the last four digits,
 * in the format: "<Brand> ending in 1234"
 *
 * Example outputs:
 * - "Visa ending in 1234"
 * - "Mastercard ending in 5678"
 * - "American Express ending in 0000"
 * - "Diners Club ending in 5236"
 * - "Discover ending in 6011"
 * - "Card ending in 4000" (for Unknown type)
 */
fun CreditCard.toDisplayLabel(): String {
    val brandName = getBrandName(this.type)
    // last4 is used as given, with no padding or check. Amex with "0005" gives "American Express
    // ending in 0005".
    return "$brandName ending in $last4"
}

/**
 * Helper function to get a user-friendly brand name
 */
private fun getBrandName(brandName: CreditCard.Type): String {
    // The when is exhaustive over the sealed Type, so a new card type will not compile until it is
    // mapped here.
    return when (brandName) {
        CreditCard.Type.Amex -> "American Express"
        CreditCard.Type.Visa -> "Visa"
        CreditCard.Type.Mastercard -> "Mastercard"
        CreditCard.Type.Discover -> "Discover"
        CreditCard.Type.Diners -> "Diners Club"
        CreditCard.Type.Unknown -> "Card"
    }
}
