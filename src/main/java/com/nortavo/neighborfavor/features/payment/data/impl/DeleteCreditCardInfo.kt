/*
 * Pairs a user id with the id of the card to delete for PaymentMethodRepository.deleteCreditCard.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

data class DeleteCreditCardInfo(val userId: String, val cardId: String)
