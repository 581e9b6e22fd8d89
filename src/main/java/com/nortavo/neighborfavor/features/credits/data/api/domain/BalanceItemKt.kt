/*
 * Converts a BalanceItemDto into a BalanceItem, returning null when the deposit type or balance
 * type is missing or unrecognized.
 */
@file:JvmName("BalanceItemKt")

package com.nortavo.neighborfavor.features.credits.data.api.domain

import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun BalanceItemDto.toDomain(): BalanceItem? {
    val dt = DepositType.fromRaw(depositType) ?: return null
    // A null balanceTypeDto returns null before fromRaw runs. A name of "ORDER" still matches
    // "order".
    val bt = BalanceType.fromRaw(balanceTypeDto?.name ?: return null) ?: return null
    return BalanceItem(
        id = id,
        depositType = dt,
        balanceType = bt,
        totalValue = totalValue,
        remainingValue = remainingValue,
        // An unparseable expiry date is treated as no expiry
        expiresAt = try {
            expiresAt?.let {
                // The pattern requires a space between date and time, so ISO text with a 'T'
                // separator throws.
                LocalDateTime.parse(
                    it,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                )
            }
        } catch (e: Exception) {
            null
        }
    )
}
