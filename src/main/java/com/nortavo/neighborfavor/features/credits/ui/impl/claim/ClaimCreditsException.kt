/*
 * Claim-credits failure exception; its optional message is also passed to Exception.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.claim

data class ClaimCreditsException(
    override val message: String? = null,
) : Exception(message)
