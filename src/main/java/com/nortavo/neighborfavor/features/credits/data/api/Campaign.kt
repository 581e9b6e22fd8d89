/*
 * Parcelable Gson model for an applied campaign; the hash stays private and is read from
 * favor_cash_value_hash.
 */
package com.nortavo.neighborfavor.features.credits.data.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress("ConstructorParameterNaming")
@Parcelize
data class Campaign(
    val code: String,
    @SerializedName("favor_cash_value_hash") private val favorCashValueHash: String,
) : Parcelable
