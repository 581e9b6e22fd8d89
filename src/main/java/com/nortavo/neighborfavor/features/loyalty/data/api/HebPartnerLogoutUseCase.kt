/*
 * Suspending contract with a single logout call, run from a coroutine.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

interface HebPartnerLogoutUseCase {
    suspend fun logout()
}
