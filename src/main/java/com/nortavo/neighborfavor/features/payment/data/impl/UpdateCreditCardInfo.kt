package com.nortavo.neighborfavor.features.payment.data.impl

data class UpdateCreditCardInfo(
    val userId: String,
    val cardId: String,
    val isDefault: Boolean,
    val street: String?,
    val zipcode: String?,
)
