/*
 * Gson root of the balance response, read from the JSON key "types".
 */
package com.nortavo.neighborfavor.features.credits.data.impl

import com.google.gson.annotations.SerializedName

data class BalanceResponse(@SerializedName("types") val balanceJsons: List<Balance>? = null)
