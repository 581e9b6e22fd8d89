package com.nortavo.neighborfavor.features.make.right.ui.wiring

import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightInitializer
import dagger.Module
import dagger.Provides

/**
 * Decouples the Make Right feature from initialization logic execution.
 * Can be optionally included by top-level apps to run any requisite setup code
 * upon app startup.
 */
@Module
object MakeRightInitializerModule {

    /**
     * Binds MakeRightInitializer to the FeatureInitializer type, so startup code depends only on
     * that interface.
     */
    @Provides
    fun providesMakeRightInitializer(impl: MakeRightInitializer): FeatureInitializer = impl
}
