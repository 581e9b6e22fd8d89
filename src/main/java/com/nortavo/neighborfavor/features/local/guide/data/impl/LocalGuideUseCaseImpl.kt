/*
 * Finds the current session's location and asks the repository for the local guide at those
 * coordinates.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuide
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideUseCase
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

class LocalGuideUseCaseImpl(
    private val repository: LocalGuideRepository,
    private val sessionRepository: SessionRepository
) : LocalGuideUseCase {

    override suspend fun getLocalGuide(slug: String): LocalGuide {
        // A null session or a missing session location throws IllegalStateException through error,
        // so no guide is fetched without a location.
        val session = sessionRepository.getSession().awaitFirstOrNull()
            ?: error("Session is null")

        val location = session.sessionLocation
            ?: error("SessionLocation is null")

        return repository.getLocalGuide(
            slug = slug,
            lat = location.contentLat,
            lng = location.contentLng
        )
    }
}
