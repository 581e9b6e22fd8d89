package com.nortavo.neighborfavor.features.pta.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data-transfer type for an organization
 */
@JsonClass(generateAdapter = true)
data class OrganizationDto(
    @Json(name = "organization_id")
    val organizationId: String,
    @Json(name = "name")
    val name: String,
)
