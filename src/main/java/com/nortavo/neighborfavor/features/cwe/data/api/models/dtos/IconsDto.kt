/*
 * Holds three SpbIcon values, which default to BOWTIE, MERCHANT and DOOR when not supplied.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class IconsDto(
  val source: SpbIcon = SpbIcon.BOWTIE,
  val merchant: SpbIcon = SpbIcon.MERCHANT,
  val customer: SpbIcon = SpbIcon.DOOR
) : Parcelable
