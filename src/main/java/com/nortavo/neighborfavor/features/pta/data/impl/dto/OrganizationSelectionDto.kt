package com.nortavo.neighborfavor.features.pta.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data-transfer type for individual organization selection.
 */
@JsonClass(generateAdapter = true)
data class OrganizationSelectionDto(
    /**
     * Organization identifier
     */
    @Json(name = "organization_id")
    val organizationId: String?,

    /**
     * Organization name
     */
    @Json(name = "name")
    val name: String? = null,
)
