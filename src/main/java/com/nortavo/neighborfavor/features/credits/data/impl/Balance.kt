/*
 * Gson model for one balance type, pairing its type and sums with the items read from the JSON key
 * "balances".
 */
package com.nortavo.neighborfavor.features.credits.data.impl

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import com.nortavo.neighborfavor.features.credits.data.api.BalanceTypeDto

data class Balance(
    var type: BalanceTypeDto?,
    var sums: List<Sum>?,
    @SerializedName("balances")
    var balanceItemDtos: List<BalanceItemDto>?,
)
