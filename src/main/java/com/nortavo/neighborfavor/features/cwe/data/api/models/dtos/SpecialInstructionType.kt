/*
 * Kinds of special instruction; the only wire value accepted is "failed_order".
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SpecialInstructionType {
    @Json(name = "failed_order") FAILED_ORDER
}
