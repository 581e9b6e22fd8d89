/*
 * The top-level page payload: a required, non-null list of section DTOs.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HebPageResponse(val sections: List<HebSectionDto>)
