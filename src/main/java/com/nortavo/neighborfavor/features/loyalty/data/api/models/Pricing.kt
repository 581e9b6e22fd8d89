/*
 * Groups an original price with a discount amount and a discounted amount, each defaulting to a
 * fresh LoyaltyPrice(), and only originalPrice is readable outside the class. Equality, hashing
 * and text form are written by hand over all three values, so instances with equal parts compare
 * equal and hash alike.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

class Pricing(
    val originalPrice: LoyaltyPrice = LoyaltyPrice(),
    private val discountAmount: LoyaltyPrice = LoyaltyPrice(),
    private val discountedAmount: LoyaltyPrice = LoyaltyPrice()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pricing) return false

        if (originalPrice != other.originalPrice) return false
        if (discountAmount != other.discountAmount) return false
        if (discountedAmount != other.discountedAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalPrice.hashCode()
        result = 31 * result + discountAmount.hashCode()
        result = 31 * result + discountedAmount.hashCode()
        return result
    }

    override fun toString(): String {
        return "Pricing(originalPrice=$originalPrice, discountAmount=$discountAmount, discountedAmount=$discountedAmount)"
    }

}
