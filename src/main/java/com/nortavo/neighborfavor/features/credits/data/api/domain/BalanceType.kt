/*
 * Known balance kinds; fromRaw matches raw ignoring case, unknown values give null.
 */
package com.nortavo.neighborfavor.features.credits.data.api.domain

enum class BalanceType(val raw: String) {
    ORDER("order");

    companion object {
        fun fromRaw(raw: String) = entries.firstOrNull { it.raw.equals(raw, true) }
    }
}
