/*
 * Declares the Retrofit calls for fundraiser organizations: a GET that returns the organization
 * list, and a POST that sends a selection body and decodes the reply as the same selection type.
 * Both are suspend functions, so they must be called from a coroutine.
 */
package com.nortavo.neighborfavor.features.pta.data.impl.services

import com.nortavo.neighborfavor.features.pta.data.impl.dto.OrganizationListDto
import com.nortavo.neighborfavor.features.pta.data.impl.dto.OrganizationSelectionDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PtaService {

    @GET("/promotions/fundraisers/pta/organizations")
    suspend fun getOrganization(): OrganizationListDto

    @POST("/promotions/fundraisers/pta/organizations/memberships")
    suspend fun selectOrganization(@Body fundraiserSelection: OrganizationSelectionDto): OrganizationSelectionDto
}
