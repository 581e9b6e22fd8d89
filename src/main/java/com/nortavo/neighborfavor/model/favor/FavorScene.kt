/*
 * Scene constants that FavorStatus parses from its scene string to choose a drawable.
 */
package com.nortavo.neighborfavor.model.favor

enum class FavorScene {
    PHONE,
    HEADQUARTERS,
    VEHICLE,
    STORE,
    FINISH_LINE,
    RATE,
    CANCELLED,
    PAY
}
