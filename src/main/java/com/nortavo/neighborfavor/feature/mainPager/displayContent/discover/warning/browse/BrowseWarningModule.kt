/*
 * Supplies the discover-warning use case to Dagger. The single provider takes every collaborator
 * WarningUseCaseImpl needs and passes each one by name into its constructor. The result is exposed
 * as the DiscoverWarningUseCase interface.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse

import com.nortavo.neighborfavor.analytics.DiscoverMarketAnalyticsImpl
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl.WarningUseCaseImpl
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import dagger.Module
import dagger.Provides

@Module
class BrowseWarningModule {

    /**
     * This provider has no scope annotation, so Dagger calls it and builds a new
     * WarningUseCaseImpl each time the use case is requested.
     */
    @Provides
    fun providesBrowseWarningUseCase(
        sessionRepository: SessionRepository,
        warningRemoteRepository: DiscoverWarningRemoteRepositoryImpl,
        localPreferencesRepository: LocalPreferencesRepositoryImpl,
        warningsRepository: WarningsRepository,
        warningConverter: WarningConverter,
        marketAnalytics: DiscoverMarketAnalyticsImpl,
        lpcDataStore: LpcDataStore,
    ): DiscoverWarningUseCase {
        return WarningUseCaseImpl(
            sessionRepository = sessionRepository,
            warningRemoteRepository = warningRemoteRepository,
            localPreferencesRepository = localPreferencesRepository,
            warningsRepository = warningsRepository,
            warningConverter = warningConverter,
            marketAnalytics = marketAnalytics,
            lpcDataStore = lpcDataStore,
        )
    }

    companion object
}
