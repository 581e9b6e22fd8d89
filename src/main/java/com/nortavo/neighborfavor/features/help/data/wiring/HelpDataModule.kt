/*
 * Dagger wiring for the help data layer: it binds the repository interface to its implementation
 * and adds the help Moshi delegate to a shared set.
 */
package com.nortavo.neighborfavor.features.help.data.wiring

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.features.help.data.impl.HelpMoshiBuilderDelegate
import com.nortavo.neighborfavor.features.help.data.impl.HelpRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal class HelpDataModule {

    /**
     * Injecting HelpRepository yields the HelpRepositoryImpl that Dagger constructs.
     */
    @Provides
    fun provideHelpRepository(helpRepositoryImpl: HelpRepositoryImpl): HelpRepository = helpRepositoryImpl

    @Provides
    @IntoSet
    fun providesHelpMoshiAdapterDelegate(helpMoshiBuilderDelegate: HelpMoshiBuilderDelegate): MoshiBuilderDelegate =
        helpMoshiBuilderDelegate
}
