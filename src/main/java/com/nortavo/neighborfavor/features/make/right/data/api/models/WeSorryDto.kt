/*
 * Parcelable response model with a title, a body, an optional section and a cta list that defaults
 * to empty.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WeSorryDto(
  val title: String,
  val body: String,
  val section: WeSorrySection?,
  val cta: List<WeSorryCta> = emptyList(),
) : Parcelable
