/*
 * Maps a data-layer AlertsResponse to the discover AlertsResponse by converting every element of
 * its four lists and freezing each list as immutable.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters

import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse as DiscoverAlertsResponse

import kotlinx.collections.immutable.toImmutableList

class AlertsResponseConverter(private val warningConverter: WarningConverter) {

    fun dtoToDomain(dto: AlertsResponse): DiscoverAlertsResponse {
        // The order warnings, promotions, tooltips, priority must match the order of the domain
        // constructor's parameters.
        return DiscoverAlertsResponse(
            dto.warningsList.map { warningConverter.dtoToDomain(it) }.toImmutableList(),
            dto.promotions.map { warningConverter.dtoToDomain(it) }.toImmutableList(),
            dto.tooltipsList.map { warningConverter.dtoToDomain(it) }.toImmutableList(),
            dto.priority.map { warningConverter.dtoToDomain(it) }.toImmutableList()
        )
    }
}
