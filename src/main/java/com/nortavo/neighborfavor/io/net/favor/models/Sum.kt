package com.nortavo.neighborfavor.io.net.favor.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * A money amount in the currency's minor unit, with the text the backend formats for display.
 */
@Parcelize
data class Sum(
    val currency: String,
    val amount: Int,
    val display: String
) : Parcelable, Serializable
