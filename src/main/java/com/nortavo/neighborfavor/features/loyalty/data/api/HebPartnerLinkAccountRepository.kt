/*
 * Suspending contract that links an account using a caller-supplied link token.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

interface HebPartnerLinkAccountRepository {
    suspend fun linkAccount(linkToken: String)
}
