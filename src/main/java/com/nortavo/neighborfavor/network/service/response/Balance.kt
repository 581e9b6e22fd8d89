/*
 * Gson model of one balance group, with null-tolerant count and total helpers.
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.models.Sum
import com.nortavo.neighborfavor.model.BalanceType

data class Balance(
        val type: BalanceType?,
        val sums: List<Sum>?,
        @SerializedName("balances")
        val balanceItems: List<BalanceItem>?
) {
    fun size() = balanceItems?.size ?: 0
    /**
     * Uses only the first sum; a missing list, sum or amount yields 0.0.
     */
    fun getTotal() = sums?.firstOrNull()?.amount?.toDouble() ?: 0.0
}
