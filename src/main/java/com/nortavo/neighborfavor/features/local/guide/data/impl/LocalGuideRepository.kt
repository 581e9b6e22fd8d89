/*
 * Loads a local guide for a slug and a pair of coordinates from the service, then converts the
 * service result into the domain model with the mapper.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl

import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuide
import com.nortavo.neighborfavor.features.local.guide.data.impl.mappers.LocalGuideMapper
import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService

class LocalGuideRepository(
    private val service: LocalGuideService,
    private val mapper: LocalGuideMapper
) {
    suspend fun getLocalGuide(slug: String, lat: Double, lng: Double): LocalGuide {
        val result = service.getLocalGuide(slug, lat, lng)
        // The mapper is called through its invoke operator.
        return mapper(result)
    }
}
