package com.nortavo.neighborfavor.features.cwe.ui.impl.attention

import java.util.Collections

/**
 * In-memory, thread-safe record of the [favorId]s whose order status has been acknowledged.
 */
class AcknowledgedOrderStatusCache {
    /**
     * Synchronized so acknowledge and isAcknowledged can be called from different threads; this
     * class never removes entries.
     */
    private val acknowledgedFavorIds: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    fun acknowledge(favorId: String) {
        acknowledgedFavorIds.add(favorId)
    }

    fun isAcknowledged(favorId: String): Boolean {
        return favorId in acknowledgedFavorIds
    }
}
