package com.nortavo.neighborfavor.features.punch.card.ui.impl

/**
 * ORDER_MIN_AMT and MOV are separate values even though both describe order minimums.
 */
enum class Condition {
    /** Order minimum amount. */
    ORDER_MIN_AMT,

    /** Minimum order value. */
    MOV,

    /** Credits. */
    CREDIT,
}
