/*
 * Parcelable group of checkout items; the list may be empty.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CweCheckoutSection(
    val items: List<CweCheckoutItem>
) : Parcelable
