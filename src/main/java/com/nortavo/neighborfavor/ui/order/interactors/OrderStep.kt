/*
 * Lists the steps an order can go through, one constant per step.
 */
package com.nortavo.neighborfavor.ui.order.interactors

enum class OrderStep {
    ADD_CARD,
    ORDER_REVIEW,
    CONFIRM_ADDRESS,
    ID_VERIFICATION,
    CONFIRM_AGE_RESTRICTED_ITEMS,
    RESTRICTED_STOP,
}
