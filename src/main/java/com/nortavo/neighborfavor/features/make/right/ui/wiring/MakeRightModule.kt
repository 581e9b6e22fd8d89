package com.nortavo.neighborfavor.features.make.right.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightNavigationImpl
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightPushHandlerPlugin
import dagger.Module
import dagger.Provides

/**
 * Provides Dagger IoC bindings for the Make Right feature.
 * To be specified as a module to be included in app-level injection or component graphs.
 */
@Module
class MakeRightModule {

    /**
     * Callers inject the MakeRightNavigation interface, and this hands them
     * MakeRightNavigationImpl.
     */
    @Provides
    fun providesMakeRightNavigation(
        makeRightNavigation: MakeRightNavigationImpl,
    ): MakeRightNavigation = makeRightNavigation

    /**
     * This is a plain binding, not a set contribution, so a graph that includes this module can
     * hold only one PushHandlerPlugin binding.
     */
    @Provides
    fun providesMakeRightPushHandler(
        impl: MakeRightPushHandlerPlugin
    ): PushHandlerPlugin = impl
}
