/*
 * Carries the tipping screen's text, pills, error message and optional maximum and display data as
 * a Parcelable value.
 */
package com.nortavo.neighborfavor.data.tip.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TippingContent(
    val title: String,
    val subtitle: String,
    val tippingPills: List<Tipping.TippingPill>,
    val errorMessage: String,
    val maxTipAmount: Tipping.MaxTipAmount?,
    val display: Tipping.Display?
) : Parcelable
