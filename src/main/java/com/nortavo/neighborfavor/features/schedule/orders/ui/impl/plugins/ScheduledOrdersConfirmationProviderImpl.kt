/*
 * Supplies the scheduled-order confirmation event queue required by the provider interface. The
 * queue is a plain LinkedList that lives as long as this instance.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins

import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrderConfirmationEvent
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider
import java.util.LinkedList
import java.util.Queue

internal class ScheduledOrdersConfirmationProviderImpl :
    ScheduledOrdersConfirmationProvider {
    /**
     * LinkedList adds no synchronization, and its first-in, first-out order means poll returns the
     * oldest queued event first.
     */
    override val eventQueue: Queue<ScheduledOrderConfirmationEvent> = LinkedList()
}
