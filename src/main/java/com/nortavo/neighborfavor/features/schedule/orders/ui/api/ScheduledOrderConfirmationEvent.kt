package com.nortavo.neighborfavor.features.schedule.orders.ui.api

/**
 * Queued on [ScheduledOrdersConfirmationProvider.eventQueue] when a scheduled order is placed.
 */
data object ScheduledOrderConfirmationEvent
