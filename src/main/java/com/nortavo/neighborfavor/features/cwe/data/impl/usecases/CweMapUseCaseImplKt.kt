@file:JvmName("CweMapUseCaseImplKt")

package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapDomainMappingException
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto
import com.nortavo.neighborfavor.tools.log.FavorLog

internal fun CweMapTrackerDto.mapToDomain(): CweMapDomain =
    try {
        toDomainModel()
    } catch (e: Throwable) {
        // A missing customer or merchant waypoint makes requireNotNull throw
        // IllegalArgumentException, which is caught here and becomes CweMapDomainError.
        val exception =
            CweMapDomainMappingException("Error while mapping response to domain object", e)
        FavorLog.e(t = exception)
        CweMapDomain.CweMapDomainError
    }

private fun CweMapTrackerDto.toDomainModel() = CweMapDomain.CweMapDomainState(
    channel = this.channel,
    route = this.map.route,
    runner = this.map.waypoints.extractWaypoint(CweMapTrackerDto.WaypointType.RUNNER),
    // The backend sends waypoints as nullable, but customer and merchant are required
    customer = requireNotNull(
        this.map.waypoints.extractWaypoint(
            CweMapTrackerDto.WaypointType.CUSTOMER
        )
    ) { "Backend defined these as non-nullable" },
    merchant = requireNotNull(
        this.map.waypoints.extractWaypoint(
            CweMapTrackerDto.WaypointType.MERCHANT
        )
    ) { "Backend defined these as non-nullable" },
    item = this.map.waypoints.extractWaypoint(CweMapTrackerDto.WaypointType.ITEM)
)

/**
 * Returns the first waypoint of the given type and skips null entries. Later duplicates are
 * ignored, and an empty list or no match gives null.
 */
private fun List<CweMapTrackerDto.CweMapWaypoint?>.extractWaypoint(type: CweMapTrackerDto.WaypointType) =
    firstOrNull {
        it?.type == type
    }
