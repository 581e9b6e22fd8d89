package com.nortavo.neighborfavor.features.recurring.orders.ui.impl.plugins

/**
 * These type values are matched against the "t" or "type" push data keys.
 */
internal val RECURRING_ORDER_TYPES = setOf(
    "recurring_order_reminder",
    "recurring_order_processing_error"
)
