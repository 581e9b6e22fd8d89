/*
 * Holds an optional call-to-action id, title and type, each defaulting to null when absent.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CtaItemDto(
    val id: String? = null,
    val title: String? = null,
    val type: String? = null
) : Parcelable
