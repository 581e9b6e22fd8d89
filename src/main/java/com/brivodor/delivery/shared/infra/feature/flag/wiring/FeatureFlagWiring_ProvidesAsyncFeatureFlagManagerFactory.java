/*
 * Dagger factory for AsyncFeatureFlagManager. get resolves only the AppScope and Moshi instances
 * and hands the initializer, identifier and context-storage providers over unresolved, so
 * FeatureFlagWiring decides when, or whether, to obtain those three. checkNotNullFromProvides then
 * throws NullPointerException if the module returns null.
 */
package com.brivodor.delivery.shared.infra.feature.flag.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagWiring_ProvidesAsyncFeatureFlagManagerFactory implements Factory<AsyncFeatureFlagManager> {
  /**
   * Passed on as a Provider; this factory never calls get on it, and the same holds for the
   * identifier and context-storage providers.
   */
  private final Provider<LaunchDarklyInitializer> initializerProvider;

  private final Provider<LaunchDarklyIdentifier> identifierProvider;

  private final Provider<ContextStorage> contextStorageProvider;

  private final Provider<AppScope> appScopeProvider;

  private final Provider<Moshi> moshiProvider;

  public FeatureFlagWiring_ProvidesAsyncFeatureFlagManagerFactory(
      Provider<LaunchDarklyInitializer> initializerProvider,
      Provider<LaunchDarklyIdentifier> identifierProvider,
      Provider<ContextStorage> contextStorageProvider, Provider<AppScope> appScopeProvider,
      Provider<Moshi> moshiProvider) {
    this.initializerProvider = initializerProvider;
    this.identifierProvider = identifierProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.appScopeProvider = appScopeProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AsyncFeatureFlagManager get() {
    // Each get call asks the scope and Moshi providers again, so whether the same instances come
    // back depends on how those providers are bound.
    return providesAsyncFeatureFlagManager(initializerProvider, identifierProvider, contextStorageProvider,
        appScopeProvider.get(), moshiProvider.get());
  }

  /**
   * Static form usable without a factory instance; the three Provider arguments are forwarded
   * exactly as received.
   */
  public static AsyncFeatureFlagManager providesAsyncFeatureFlagManager(
      Provider<LaunchDarklyInitializer> initializerProvider,
      Provider<LaunchDarklyIdentifier> identifierProvider,
      Provider<ContextStorage> contextStorageProvider, AppScope scope, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagWiring.INSTANCE.providesAsyncFeatureFlagManager(
        initializerProvider, identifierProvider, contextStorageProvider, scope, moshi));
  }
}
