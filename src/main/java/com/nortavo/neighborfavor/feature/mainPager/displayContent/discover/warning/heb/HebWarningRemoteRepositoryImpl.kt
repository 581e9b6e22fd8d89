/*
 * Fetches discover warnings for the current session's location and converts them to the domain
 * AlertsResponse. getWarnings first resolves the session, then calls HebAlertsService with the
 * content coordinates of the session location, then passes the response through
 * AlertsResponseConverter. A missing session or a missing location is raised as DiscoverException,
 * with MerchantWarningsException or NullLocationException as its cause.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb

import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.exceptions.MerchantWarningsException
import com.nortavo.neighborfavor.exceptions.NullLocationException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.AlertsResponseConverter
import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse as DiscoverAlertsResponse
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.WarningRemoteRepository
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

internal class HebWarningRemoteRepositoryImpl(
    private val hebAlertsService: HebAlertsService,
    private val sessionRepository: SessionRepository,
    private val alertsResponseConverter: AlertsResponseConverter,
) : WarningRemoteRepository {

    override suspend fun getWarnings(): DiscoverAlertsResponse {
        val session = getSession()
        val hebAlertsResponse = getHebWarnings(
            session.sessionLocation ?: throw DiscoverException(cause = NullLocationException())
        )

        return alertsResponseConverter.dtoToDomain(hebAlertsResponse)
    }

    private suspend fun getHebWarnings(sessionLocation: SessionLocation): AlertsResponse {
        // Network or parsing failures from the service are not caught here and reach the caller of
        // getWarnings.
        return hebAlertsService.getHebAlerts(sessionLocation.contentLat, sessionLocation.contentLng)
    }

    private suspend fun getSession(): Session {
        // Suspends until awaitFirstOrNull gives the session, and a null result becomes a
        // DiscoverException.
        return sessionRepository.getSession().awaitFirstOrNull()
            ?: throw DiscoverException(cause = MerchantWarningsException("Null session"))
    }
}
