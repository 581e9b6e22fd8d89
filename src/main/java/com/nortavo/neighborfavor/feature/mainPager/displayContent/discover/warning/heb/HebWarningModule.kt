/*
 * Dagger module that wires the Heb variant of discover warnings. It supplies the HebAlertsService,
 * builds the DiscoverWarningUseCase as a WarningUseCaseImpl over the Heb remote repository, and
 * supplies the dialog handler. Dagger resolves each parameter of these provider methods from its
 * graph, so every listed dependency must be bound there, or the graph fails to build.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb

import com.brivodor.delivery.shared.tools.okhttp.proxy.RetrofitServiceProxy
import com.nortavo.neighborfavor.analytics.HebMarketAnalyticsImpl
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl.WarningUseCaseImpl
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.LocalPreferencesRepository
import com.nortavo.neighborfavor.features.heb.ui.api.DiscoverDialogHandler
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class HebWarningModule {

    @Provides
    fun providesHebService(retrofit: Retrofit): HebAlertsService {
        // The implementation created by Retrofit is passed to RetrofitServiceProxy.create together
        // with the interface class, and the object it returns is what gets injected.
        return RetrofitServiceProxy.create(HebAlertsService::class.java, retrofit.create(HebAlertsService::class.java))
    }

    @Provides
    fun providesBrowseWarningUseCase(
        sessionRepository: SessionRepository,
        hebWarningRemoteRepositoryImpl: HebWarningRemoteRepositoryImpl,
        localPreferencesRepository: LocalPreferencesRepository,
        warningsRepository: WarningsRepository,
        warningConverter: WarningConverter,
        hebMarketAnalytics: HebMarketAnalyticsImpl,
        lpcDataStore: LpcDataStore,
    ): DiscoverWarningUseCase {
        // The arguments are positional, so their order must match the constructor of
        // WarningUseCaseImpl.
        return WarningUseCaseImpl(
            sessionRepository,
            hebWarningRemoteRepositoryImpl,
            localPreferencesRepository,
            warningsRepository,
            warningConverter,
            hebMarketAnalytics,
            lpcDataStore
        )
    }

    @Provides
    fun providesDiscoverDialogHandler(): DiscoverDialogHandler {
        // The method has no scope annotation, so Dagger creates a new handler for each injection.
        return DiscoverDialogHandlerImpl()
    }

}
