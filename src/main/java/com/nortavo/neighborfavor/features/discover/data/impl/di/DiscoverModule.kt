/*
 * Dagger module exposing the discover repository implementation under its interface type.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.di

import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepository
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class DiscoverModule {
    /**
     * Returns the injected implementation unchanged, only widening its type.
     */
    @Provides
    fun provideDiscoverRepository(discoverRepository: DiscoverRepositoryImpl): DiscoverRepository =
        discoverRepository
}
