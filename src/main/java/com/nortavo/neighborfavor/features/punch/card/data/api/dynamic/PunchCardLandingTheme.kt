/*
 * Page theme, with a lookup that turns a string into an entry.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

enum class PunchCardLandingTheme {
    PUNCH,
    UNKNOWN;

    companion object {
        /**
         * Compares entry names ignoring case, so "punch" gives PUNCH and any value that matches no
         * entry gives UNKNOWN.
         */
        fun fromString(value: String): PunchCardLandingTheme =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: UNKNOWN
    }
}
