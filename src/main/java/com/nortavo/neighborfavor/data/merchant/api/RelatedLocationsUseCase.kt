/*
 * Turns nearby location responses, a merchant id and an optional ETA list into
 * ChooseLocationsContent items. The eta argument may be null.
 */
package com.nortavo.neighborfavor.data.merchant.api

import com.nortavo.neighborfavor.data.merchant.api.models.LocationResponse
import com.nortavo.neighborfavor.data.merchant.api.models.domain.ChooseLocationsContent
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto

interface RelatedLocationsUseCase {
    fun getRelatedLocations(
        nearbyLocations: List<LocationResponse>,
        merchantId: String,
        eta: List<PreAskEtaDto>?
    ): List<ChooseLocationsContent>
}
