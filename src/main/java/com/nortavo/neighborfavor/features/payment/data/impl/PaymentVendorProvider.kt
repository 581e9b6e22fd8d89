package com.nortavo.neighborfavor.features.payment.data.impl

interface PaymentVendorProvider {

    suspend fun addCreditCard(cardInfo: CreateCreditCardInfo): Result<PaymentVendorResponse>
}
