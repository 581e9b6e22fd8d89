/*
 * Holds everything the repository needs to create a card, including the owning user's id and
 * whether it becomes the default.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

data class CreateCreditCardInfo(
    val userId: String,
    val label: String,
    val cardNumber: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String,
    val addressString: String,
    val zip: String,
    val makeDefault: Boolean
)
