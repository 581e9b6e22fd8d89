package com.nortavo.neighborfavor.features.payment.data.api

/**
 * Store key of a customer's saved credit cards.
 */
data class CreditCardStoreKey(val userId: String)
