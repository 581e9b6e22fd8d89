/*
 * Suspending one-call contract that supplies the produce item limit configuration.
 */
package com.nortavo.neighborfavor.features.cart.data.api

interface GetProduceItemLimitConfigUseCase {
    suspend operator fun invoke(): ProduceItemLimitConfig
}
