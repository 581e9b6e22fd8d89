/*
 * Enum of two locations, OVERVIEW and ORDER_DETAILS, for placing an action button.
 */
package com.nortavo.neighborfavor.model.favor

enum class ActionButtonLocation {
    OVERVIEW,
    ORDER_DETAILS,
}
