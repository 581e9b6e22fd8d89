package com.nortavo.neighborfavor.features.pta.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data-transfer type for a list of organizations
 */
@JsonClass(generateAdapter = true)
data class OrganizationListDto(
    @Json(name = "customer_active_organization")
    val activeOrganization: String?,
    @Json(name = "organizations")
    val organizations: List<OrganizationDto>,
)
