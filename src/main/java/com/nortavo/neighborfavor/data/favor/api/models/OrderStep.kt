/*
 * Six order steps; reordering the constants changes their ordinal() values.
 */
package com.nortavo.neighborfavor.data.favor.api.models

enum class OrderStep {
    ADD_CARD,
    ORDER_REVIEW,
    CONFIRM_ADDRESS,
    ID_VERIFICATION,
    CONFIRM_AGE_RESTRICTED_ITEMS,
    RESTRICTED_STOP
}
