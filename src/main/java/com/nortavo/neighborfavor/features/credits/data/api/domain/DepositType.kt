/*
 * Known deposit kinds; fromRaw finds the case-insensitive raw match, returning null otherwise.
 */
package com.nortavo.neighborfavor.features.credits.data.api.domain

enum class DepositType(val raw: String) {
    PUNCH_CARD("local_punch_card");

    companion object {
        fun fromRaw(raw: String) = entries.firstOrNull { it.raw.equals(raw, true) }
    }
}
