package com.nortavo.neighborfavor.data.favor.api.models

/**
 * enum class representing the scene reported by a favor status
 *
 */
enum class FavorScene {
    /**
     * getScene returns PHONE when the scene string matches no constant.
     */
    PHONE,
    HEADQUARTERS,
    VEHICLE,
    STORE,
    FINISH_LINE,
    RATE,
    CANCELLED,
    PAY;

}
