/*
 * One credit balance entry with typed deposit and balance kinds and an optional, privately held
 * expiry time.
 */
package com.nortavo.neighborfavor.features.credits.data.api.domain

import java.time.LocalDateTime

data class BalanceItem(
    val id: String,
    val depositType: DepositType,
    val balanceType: BalanceType,
    val totalValue: Long,
    val remainingValue: Long,
    private val expiresAt: LocalDateTime?,
)
