/*
 * Implements the discover warning use case by delegating to the session, remote, preference,
 * acknowledgement and reward stores. Fetching warnings also reports to market analytics.
 * Market-closed warnings are split by whether their announcement shows immediately: immediate ones
 * are reported as closed markets and the rest as no locations available. Acknowledgement is keyed
 * on the id of the warning after it is converted to its DTO form.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl

import com.nortavo.neighborfavor.analytics.MarketAnalytics
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.exceptions.MerchantWarningsException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase
import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.LocalPreferencesRepository
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.WarningRemoteRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull

class WarningUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val warningRemoteRepository: WarningRemoteRepository,
    private val localPreferencesRepository: LocalPreferencesRepository,
    private val warningsRepository: WarningsRepository,
    private val warningConverter: WarningConverter,
    private val marketAnalytics: MarketAnalytics,
    private val lpcDataStore: LpcDataStore
) : DiscoverWarningUseCase {

    /**
     * Takes the first session value, or null if there is none. A missing session is raised as a
     * DiscoverException wrapping MerchantWarningsException, so callers never receive null.
     */
    override suspend fun getSession(): Session =
        sessionRepository.getSession()
            .awaitFirstOrNull()
            ?: throw DiscoverException(cause = MerchantWarningsException("Null session"))

    override suspend fun getWarnings(): AlertsResponse {
        val response = warningRemoteRepository.getWarnings()
        // Both reports run before the response is returned, so an exception in either one
        // propagates and the caller gets no warnings.
        reportClosedMarkets(response)
        reportNoLocationsAvailable(response)
        return response
    }

    /**
     * A warning whose converted id is null never reaches the repository and counts as not
     * acknowledged.
     */
    override fun isWarningAcknowledged(warning: Warning): Boolean =
        warningConverter.domainToDto(warning)
            .id
            ?.let(warningsRepository::isWarningAcknowledged)
            ?: false

    /**
     * A null id is skipped silently, so that warning is never stored and keeps reading as
     * unacknowledged.
     */
    override fun setWarningAcknowledged(warning: Warning) {
        warningConverter.domainToDto(warning)
            .id
            ?.let(warningsRepository::setWarningAcknowledged)
    }

    override suspend fun isAnnouncementSeen(announcementId: String?): Boolean =
        localPreferencesRepository.isAnnouncementSeen(announcementId)

    override suspend fun setAnnouncementSeen(announcementId: String?) {
        localPreferencesRepository.setAnnouncementSeen(announcementId)
    }

    override suspend fun isLpcRewardShown(): Boolean =
        lpcDataStore.lpcRewardShown()

    override suspend fun setLpcRewardShown(isRewardShown: Boolean) {
        lpcDataStore.setLpcRewardShownState(isRewardShown)
    }

    private fun reportNoLocationsAvailable(warnings: AlertsResponse) {
        (warnings.warningsList)
            .filter {
                // A market-closed warning with no announcement or no behaviors has showImmediate
                // null, which matches neither false nor true, so it appears in neither report.
                // Analytics is called only when at least one warning matches, and it receives the
                // matching list.
                warningConverter.domainToDto(it).id == "market-closed"
                        && warningConverter.domainToDto(it).announcement?.behaviors?.showImmediate == false
            }
            .takeIf { it.isNotEmpty() }
            ?.let { marketAnalytics.reportNoLocationsAvailable(it) }
    }

    private fun reportClosedMarkets(warnings: AlertsResponse) {
        (warnings.warningsList)
            .filter {
                // This mirrors the filter above with true, so the two filters are disjoint and no
                // warning is reported by both.
                warningConverter.domainToDto(it).id == "market-closed"
                        && warningConverter.domainToDto(it).announcement?.behaviors?.showImmediate == true
            }
            .takeIf { it.isNotEmpty() }
            ?.let { marketAnalytics.reportClosedMarket(it) }
    }

}
