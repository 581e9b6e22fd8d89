package com.nortavo.neighborfavor.features.payment.data.impl

internal data class PaymentVendorResponse(
    val id: String,
    val fingerprint: String?
)
