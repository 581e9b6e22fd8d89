/*
 * Hands out the single DispatcherProviderImpl object, so every call to provideDispatcherModule
 * returns the same instance.
 */
package com.brivodor.delivery.shared.tools.coroutines.di

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProviderImpl

class CoroutinesModule {

    fun provideDispatcherModule(): DispatcherProvider {
        return DispatcherProviderImpl
    }
}
