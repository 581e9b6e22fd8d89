/*
 * Exposes the queue in which pending scheduled-order confirmation events are held.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import java.util.Queue

interface ScheduledOrdersConfirmationProvider {

    /**
     * A [Queue] of pending [ScheduledOrderConfirmationEvent]s.
     */
    val eventQueue: Queue<ScheduledOrderConfirmationEvent>
}
