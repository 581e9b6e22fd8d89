/*
 * Receipt amounts: paid text, an optional tip and a Long total. Moshi generates its adapter, and
 * Parcelize makes it parcelable.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Receipt(val paid: String, val tip: String?, val total: Long) : Parcelable
