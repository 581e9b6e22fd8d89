/*
 * Three order summary contexts, each carrying a fixed lowercase, hyphenated string through the
 * abstract value property.
 */
package com.nortavo.neighborfavor.model

enum class OrderSummaryContext {
    CHECKOUT {
        override val value: String
            get() = "checkout"
    },
    ORDER_TRACKING {
        override val value: String
            get() = "order-tracking"
    },
    ORDER_DETAILS {
        override val value: String
            get() = "order-details"
    };

    abstract val value: String
}
