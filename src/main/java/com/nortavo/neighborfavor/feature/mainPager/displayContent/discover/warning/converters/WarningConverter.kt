/*
 * Wraps a data-layer Warning in a discover Warning and unwraps it again.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning as DiscoverWarning

class WarningConverter {

    fun dtoToDomain(dto: Warning): DiscoverWarning {
        return DiscoverWarning(dto)
    }

    fun domainToDto(domain: DiscoverWarning): Warning {
        // Throws ClassCastException if the wrapped value is not a data-layer Warning.
        return domain.dtoWarning as Warning
    }
}
