/*
 * Holds a cancellation reason that can be read from JSON or parcelled, and maps its reason id to a
 * warning id.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CancellationDto(
    @Json(name = "reason_id") val reasonId: String,
    val name: String
) : Parcelable {

    companion object {
        /**
         * Matches exact strings, so "24" gives "integration_merchant_issue" and any unlisted id
         * gives an empty string.
         */
        fun mapReasonIdToWarningId(reasonId: String): String {
            return when(reasonId) {
                "12" -> "declined"

                "24", "25", "26", "28" -> "integration_merchant_issue"

                "27", "30" -> "integration_generic_issue"

                "29" -> "integration_item_issue"

                else -> ""
            }
        }
    }
}
