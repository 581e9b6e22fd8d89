package com.nortavo.neighborfavor.features.payment.data.impl

internal interface PaymentVendorProvider {

    suspend fun addCreditCard(cardInfo: CreateCreditCardInfo): Result<PaymentVendorResponse>
}
