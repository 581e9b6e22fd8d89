/*
 * Maps the organization list DTO into the domain SchoolList. Each organization becomes a School
 * with its id and name, keeping list order. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("PtaSchoolListUseCaseImplKt")

package com.nortavo.neighborfavor.features.pta.data.impl

import com.nortavo.neighborfavor.features.pta.data.api.models.School
import com.nortavo.neighborfavor.features.pta.data.api.models.SchoolList
import com.nortavo.neighborfavor.features.pta.data.impl.dto.OrganizationDto
import com.nortavo.neighborfavor.features.pta.data.impl.dto.OrganizationListDto

internal fun OrganizationListDto.mapToDomainSchoolList(): SchoolList = SchoolList(
    schools = this.organizations.map { it.mapToDomainOrganization() },
    selectedSchoolId = this.activeOrganization ?: "",
)

private fun OrganizationDto.mapToDomainOrganization() = School(
    id = this.organizationId,
    name = this.name
)
