/*
 * Supplies the feature-flag managers. One factory builds a new asynchronous manager from its
 * dependencies on each call. The other exposes the concrete synchronous implementation through its
 * interface. Neither keeps any state.
 */
package com.brivodor.delivery.shared.infra.feature.flag.wiring

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.infra.feature.flag.impl.AsyncFeatureFlagManagerImpl
import com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage
import com.brivodor.delivery.shared.infra.feature.flag.impl.FeatureFlagManagerImpl
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.squareup.moshi.Moshi

import javax.inject.Provider

object FeatureFlagWiring {

    /**
     * Each Provider is resolved with get() right here, so the initializer, identifier and context
     * storage are obtained when this factory runs, not later inside the manager. The constructor
     * takes moshi before appScope, the reverse of this parameter list.
     */
    fun providesAsyncFeatureFlagManager(
        initializer: Provider<LaunchDarklyInitializer>,
        identifier: Provider<LaunchDarklyIdentifier>,
        contextStorage: Provider<ContextStorage>,
        appScope: AppScope,
        moshi: Moshi
    ): AsyncFeatureFlagManager =
        AsyncFeatureFlagManagerImpl(initializer.get(), identifier.get(), contextStorage.get(), moshi, appScope)

    fun bindsFeatureFlagManager(impl: FeatureFlagManagerImpl): FeatureFlagManager = impl
}
