/*
 * Turns nearby location responses into choose-location rows, each joined with its pre-ask ETA by
 * id, and sorts them with non-closed rows first, then by shortest numeric ETA. getRelatedLocations
 * drives the flow: it builds an ETA lookup map, maps each location through
 * toChooseLocationsContent, which derives a status via chooseLocationStatusFormat, and then sorts
 * with isClosed and extractEtaMin.
 */
package com.nortavo.neighborfavor.data.merchant.impl

import com.nortavo.neighborfavor.data.merchant.api.RelatedLocationsUseCase
import com.nortavo.neighborfavor.data.merchant.api.models.LocationResponse
import com.nortavo.neighborfavor.data.merchant.api.models.domain.ChooseLocationsContent
import com.nortavo.neighborfavor.data.merchant.api.models.domain.LocationHourStatus
import com.nortavo.neighborfavor.data.merchant.api.models.domain.LocationHoursStatusType
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class RelatedLocationsUseCaseImpl : RelatedLocationsUseCase {
    override fun getRelatedLocations(
        nearbyLocations: List<LocationResponse>,
        merchantId: String,
        eta: List<PreAskEtaDto>?
    ): List<ChooseLocationsContent> {
        // A lone nearby location that is the current merchant itself leaves nothing to choose, so
        // no rows are returned.
        if (nearbyLocations.size == 1 && nearbyLocations.first().legacyId.toString() == merchantId) {
            return emptyList()
        }
        // Keyed by merchant id, so a duplicate id keeps the last ETA; a null ETA list gives an
        // empty map and every row gets an empty ETA string.
        val etaMap = eta?.associateBy { it.merchantId } ?: emptyMap()
        return nearbyLocations
            .map { toChooseLocationsContent(it, etaMap[it.legacyId.toString()]) }
            .sortedWith(
                compareBy(
                    ::isClosed,
                    { extractEtaMin(it.preAskEta) }
                )
            )
    }
}

private fun isClosed(it: ChooseLocationsContent): Boolean =
    it.messageStatus.type == LocationHoursStatusType.CLOSED

// Extracts the leading numeric prefix from an ETA string (e.g. "25 min" -> 25).
// Returns Int.MAX_VALUE when no numeric prefix is present so non-numeric values sort last.
private fun extractEtaMin(eta: String): Int =
    eta.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE

private fun toChooseLocationsContent(
    locationResponse: LocationResponse,
    preAsk: PreAskEtaDto?
): ChooseLocationsContent {
    // Only the exact text "Closed" counts; it clears isOpen and, unless the closing time is near,
    // forces a CLOSED status even when the location reports open.
    val preAskEtaClosed = preAsk?.preAskEta == "Closed"
    // The until value is read as an ISO offset date-time; malformed text makes parse throw.
    val untilInstant = locationResponse.currentlyInHours.until
        ?.let { OffsetDateTime.parse(it).toInstant() }
    return ChooseLocationsContent(
        address = locationResponse.address.address,
        locationId = locationResponse.legacyId.toString(),
        isOpen = locationResponse.open && !preAskEtaClosed,
        currentlyInHours = locationResponse.currentlyInHours.currently,
        untilHours = untilInstant,
        preAskEta = preAsk?.preAskEta ?: "",
        messageStatus = chooseLocationStatusFormat(
            isOpen = locationResponse.open,
            currentlyInHours = locationResponse.currentlyInHours.currently,
            untilHours = untilInstant,
            preAskEtaClosed = preAskEtaClosed
        )
    )
}

@Suppress("ReturnCount")
private fun chooseLocationStatusFormat(
    isOpen: Boolean,
    currentlyInHours: Boolean,
    untilHours: Instant?,
    preAskEtaClosed: Boolean
): LocationHourStatus {
    // Whole minutes from now until closing, negative once that time has passed.
    val untilHoursDiff = untilHours
        ?.let { ChronoUnit.MINUTES.between(Instant.now(), it) }
    return when {
        // Example: open with closing 20 minutes ahead gives ACCEPTING_UNTIL with the closing time
        // as HH:mm in the system zone, even if the pre-ask says Closed; 45 minutes ahead or
        // already past falls through.
        isOpen && untilHours != null && untilHoursDiff in 0L..30L -> {
            val untilZoned = untilHours.atZone(ZoneId.systemDefault())
            val untilHoursFormatted = "%02d:%02d".format(untilZoned.hour, untilZoned.minute)
            LocationHourStatus(
                LocationHoursStatusType.ACCEPTING_UNTIL,
                untilHoursFormatted
            )
        }
        // An open row with a closing time or currently in hours shows OPEN_NOW; open with neither
        // shows EMPTY; anything else is CLOSED.
        isOpen && !preAskEtaClosed && (untilHours != null || currentlyInHours) ->
            LocationHourStatus(LocationHoursStatusType.OPEN_NOW)
        isOpen && !preAskEtaClosed ->
            LocationHourStatus(LocationHoursStatusType.EMPTY)
        else ->
            LocationHourStatus(LocationHoursStatusType.CLOSED)
    }
}
