package com.nortavo.neighborfavor.features.payment.data.api

/**
 * Represents a credit card with relevant information for display and management.
 *
 * This class contains public information about a credit card that is safe to display in the UI.
 * The full card number is not part of this model.
 *
 * @property id Unique identifier for this card
 * @property label Optional user-defined name for the card (e.g., "Work Card", "Personal Visa")
 * @property type The card brand/type (Visa, Mastercard, etc.) from the [CreditCard.Type] interface
 * @property last4 Last four digits of the card number for identification
 * @property customerId ID of the customer who owns this card
 * @property expirationMonth Month when the card expires
 * @property expirationYear Year when the card expires
 * @property formattedCardBrand User-friendly display name for the card brand
 * @property formattedLastFourDigits Formatted display of last four digits, suitable for UI
 * @property street Optional street address associated with the card's billing information
 * @property zipCode Optional ZIP/postal code of the billing address
 * @property isDefault Indicates whether this is the customer's default payment method
 */
class CreditCard(
    val id: String,
    private val label: String?,
    val type: Type,
    val last4: String,
    private val customerId: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    private val formattedCardBrand: String,
    val formattedLastFourDigits: String,
    val street: String?,
    val zipCode: String?,
    val isDefault: Boolean
) {
    /**
     * Defines the possible card brands that the app can recognize and display.
     *
     * This sealed interface uses data objects for simple type identification without requiring
     * data comparison, and enforces exhaustive when expressions in client code.
     */
    sealed interface Type {
        /**
         * Data objects print as their name, such as "Visa", in toString above, and each compares
         * equal only to itself.
         */
        data object Visa : Type
        data object Mastercard : Type
        data object Amex : Type
        data object Discover : Type
        data object Diners : Type
        /**
         * Catch-all for brands outside this list. It displays as "Card" in toDisplayLabel.
         */
        data object Unknown : Type
    }

    /**
     * Prints every constructor property, private ones included. Keep it in step with the
     * constructor, equals and hashCode when fields change.
     */
    public override fun toString(): String {
        return "CreditCard(id=$id, label=$label, type=$type, last4=$last4, customerId=$customerId, expirationMonth=$expirationMonth, expirationYear=$expirationYear, formattedCardBrand=$formattedCardBrand, formattedLastFourDigits=$formattedLastFourDigits, street=$street, zipCode=$zipCode, isDefault=$isDefault)"
    }

    /**
     * Must hash the same fields that equals compares. Null label, street or zipCode adds 0, and
     * the Int month and year are added directly.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + last4.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + expirationMonth
        result = 31 * result + expirationYear
        result = 31 * result + formattedCardBrand.hashCode()
        result = 31 * result + formattedLastFourDigits.hashCode()
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + isDefault.hashCode()
        return result
    }

    /**
     * Compares all twelve properties, private ones included, so two cards with the same id but a
     * different isDefault or label are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditCard) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (type != other.type) return false
        if (last4 != other.last4) return false
        if (customerId != other.customerId) return false
        if (expirationMonth != other.expirationMonth) return false
        if (expirationYear != other.expirationYear) return false
        if (formattedCardBrand != other.formattedCardBrand) return false
        if (formattedLastFourDigits != other.formattedLastFourDigits) return false
        if (street != other.street) return false
        if (zipCode != other.zipCode) return false
        if (isDefault != other.isDefault) return false

        return true
    }
}
