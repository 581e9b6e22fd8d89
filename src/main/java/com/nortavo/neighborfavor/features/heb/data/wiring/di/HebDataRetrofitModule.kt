/*
 * Binds the feature's own Moshi builder delegate to the shared MoshiBuilderDelegate type in the
 * singleton Hilt component, so injection points asking for that type receive this feature's
 * delegate.
 */
package com.nortavo.neighborfavor.features.heb.data.wiring.di

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebMoshiBuilderDelegate
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class HebDataRetrofitModule {

    @Provides
    fun providesHebMoshiAdapterDelegate(
        hebMoshiBuilderDelegate: HebMoshiBuilderDelegate
    ): MoshiBuilderDelegate = hebMoshiBuilderDelegate
}
