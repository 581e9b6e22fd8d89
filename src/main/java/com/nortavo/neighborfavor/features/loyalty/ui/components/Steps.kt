/*
 * Three positions, START, MIDDLE and END, declared in that order.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

enum class Steps {
    START,
    MIDDLE,
    END
}
