/*
 * Domain value pairing a merchant id with its ETA text.
 */
package com.nortavo.neighborfavor.data.eta.api

public data class PreAskEta(
    val merchantId: String,
    val preAskEta: String,
)
