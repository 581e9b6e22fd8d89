/*
 * Maps the domain map state into the screen's UI state, copying the route and waypoints across.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.map.models

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapLatLong
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto

/**
 * Only customer is non-null; item is private, so outside code cannot read it, yet it still counts
 * in equals and copy.
 */
data class CweMapUiState(
    val route: List<CweMapLatLong>?,
    val runner: CweMapTrackerDto.CweMapWaypoint?,
    val customer: CweMapTrackerDto.CweMapWaypoint,
    val merchant: CweMapTrackerDto.CweMapWaypoint?,
    private val item: CweMapTrackerDto.CweMapWaypoint?,
    val error: StringModel?
)

/**
 * Error is always null here, so mapped states never carry an error.
 */
fun CweMapDomain.CweMapDomainState.toMapUiState(): CweMapUiState =
    CweMapUiState(
        route = route,
        runner = runner,
        customer = customer,
        merchant = merchant,
        item = item,
        error = null
    )
