/*
 * Fetches the raw page from HebService for a customer and coordinates, then converts it to HebPage
 * through the mapper. Nothing here catches errors, so service exceptions reach the caller.
 */
package com.nortavo.neighborfavor.features.heb.data.impl

import com.nortavo.neighborfavor.features.heb.data.api.models.HebPage
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebPageResponseMapper
import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService

class HebRepository(
    private val hebService: HebService,
    private val hebPageResponseMapper: HebPageResponseMapper,
) {
    suspend fun getHebPage(customerId: String, lat: Double, lng: Double): HebPage {
        return hebPageResponseMapper.invoke(
            hebService.getHebPage(customerId, lat, lng)
        )
    }
}
