package com.nortavo.neighborfavor.features.payment.data.impl

data class PaymentVendorResponse(
    val id: String,
    val fingerprint: String?
)
