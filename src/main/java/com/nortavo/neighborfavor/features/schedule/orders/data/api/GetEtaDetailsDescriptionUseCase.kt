/*
 * Fun interface that turns a delivery Instant into a description string, so a lambda can implement
 * it.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import java.time.Instant

public fun interface GetEtaDetailsDescriptionUseCase {
    public operator fun invoke(deliveryTime: Instant): String
}
