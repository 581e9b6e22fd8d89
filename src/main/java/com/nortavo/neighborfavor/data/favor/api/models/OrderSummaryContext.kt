/*
 * Each context gives its string form through its value override. The value differs from the name,
 * e.g. INLINE_RECEIPT gives cwe-inline-receipt, so the string form must come from value, not
 * name().
 */
package com.nortavo.neighborfavor.data.favor.api.models

enum class OrderSummaryContext {
    ORDER_TRACKING {
        override val value: String
            get() = "order-tracking"
    },
    ORDER_DETAILS {
        override val value: String
            get() = "order-details"
    },
    INLINE_RECEIPT {
        override val value: String
            get() = "cwe-inline-receipt"
    },
    ORDER_SUMMARY {
        override val value: String
            get() = "cwe-order-summary"
    },
    CANCELLATION_CHARGING_SUMMARY {
        override val value: String
            get() = "cancellation-charging-summary"
    };

    abstract val value: String
}
