package com.nortavo.neighborfavor.bl.merchants

/**
 * Estimated delivery time shown for a merchant before an order is asked for.
 */
data class PreAskEta(
    val merchantId: String,
    val preAskEta: String
)
