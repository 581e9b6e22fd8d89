/*
 * Parcelable, JSON-mapped section holding a title and a list of cells that defaults to empty.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class WeSorrySection(
  val title: String,
  val cells: List<WeSorryCell> = emptyList(),
) : Parcelable
