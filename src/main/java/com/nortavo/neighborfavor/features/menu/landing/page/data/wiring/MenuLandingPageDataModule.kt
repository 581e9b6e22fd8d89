/*
 * Supplies the landing page data layer to Dagger. The service is built from the injected Retrofit
 * instance, and the repository wraps that service, so asking for the repository first resolves the
 * service.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.wiring

import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.MenuLandingPageRepositoryImpl
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class MenuLandingPageDataModule {

    @Provides
    fun providesMenuLandingPageRepository(
        landingPageService: LandingPageService,
    ): MenuLandingPageRepository = MenuLandingPageRepositoryImpl(landingPageService)

    /**
     * Without a scope annotation, Dagger runs this again for each injection, creating a new proxy
     * every time.
     */
    @Provides
    fun providesLandingPageService(retrofit: Retrofit): LandingPageService =
        retrofit.create(LandingPageService::class.java)
}
