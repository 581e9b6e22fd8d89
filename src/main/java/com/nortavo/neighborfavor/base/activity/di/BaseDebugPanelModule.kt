/*
 * Dagger module that provides the debug panel callbacks. It uses the bound optional instance when
 * one is present and otherwise builds a default one.
 */
package com.nortavo.neighborfavor.base.activity.di

import com.nortavo.neighborfavor.base.activity.debug.BaseDebugPanelLifecycleCallbacks

import dagger.Module
import dagger.Provides

import java.util.Optional

@Module
class BaseDebugPanelModule {
    @Provides
    fun provideBaseDebugPanelLifecycleCallbacks(
        debugPanelCallbacks: Optional<BaseDebugPanelLifecycleCallbacks>
    ): BaseDebugPanelLifecycleCallbacks {
        return when (debugPanelCallbacks.isPresent) {
            true -> debugPanelCallbacks.get()
            // The method has no scope annotation, so each request that finds the optional empty
            // gets a new default instance.
            false -> BaseDebugPanelLifecycleCallbacks()
        }
    }
}
