/*
 * Pairs one day's Instant with the delivery windows offered on it.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

import java.time.Instant

public data class DeliveryDay(public val date: Instant, public val windows: List<DeliveryWindow>)
