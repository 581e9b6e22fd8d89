/*
 * Top-level balance reply; Gson maps the types array onto balanceJsons, defaulting to null.
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
        @SerializedName("types")
        val balanceJsons: List<Balance>? = null
)
