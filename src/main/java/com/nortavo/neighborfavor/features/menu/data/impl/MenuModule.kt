/*
 * Dagger module that wires the menu feature's interfaces to their implementations and creates the
 * Retrofit service that the repository uses.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MenuModule {

    @Provides
    fun providesMenuRepository(mordorService: MordorService): MenuRepository = MenuRepositoryImpl(mordorService)

    @Provides
    fun providesMordorMenuService(retrofit: Retrofit): MordorService {
        return retrofit.create(MordorService::class.java)
    }

    @Provides
    fun providesMenuFeatureFlags(impl: MenuFeatureFlagsImpl): MenuFeatureFlags {
        return impl
    }

    @Provides
    fun providesMenuUseCase(impl: MenuUseCaseImpl): MenuUseCase {
        return impl
    }

}
