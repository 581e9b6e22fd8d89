/*
 * Models a map result as either a single error object or a state whose customer and merchant
 * waypoints are always present, with an optional route, runner and item and a private channel.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto

sealed interface CweMapDomain {
  data object CweMapDomainError : CweMapDomain

  data class CweMapDomainState(
    private val channel: String?,
    val route: List<CweMapLatLong>?,
    val runner: CweMapTrackerDto.CweMapWaypoint?,
    val customer: CweMapTrackerDto.CweMapWaypoint,
    val merchant: CweMapTrackerDto.CweMapWaypoint,
    val item: CweMapTrackerDto.CweMapWaypoint?,
  ) : CweMapDomain
}
