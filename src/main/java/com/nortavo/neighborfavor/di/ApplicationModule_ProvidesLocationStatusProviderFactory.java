/*
 * Supplies a LocationStatusTracker, although the method is named for a status provider. get()
 * resolves a Context and an AppScope from their providers and passes them to
 * providesLocationStatusProvider on a new ApplicationModule. The result is null-checked and not
 * kept.
 */
package com.nortavo.neighborfavor.di;

import android.content.Context;

import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLocationStatusProviderFactory implements Factory<LocationStatusTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppScope> appScopeProvider;

  public ApplicationModule_ProvidesLocationStatusProviderFactory(
      Provider<Context> contextProvider, Provider<AppScope> appScopeProvider) {
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public LocationStatusTracker get() {
    // Context is resolved before AppScope because Java evaluates arguments left to right; nothing
    // is cached, so each call asks both providers again.
    return providesLocationStatusProvider(new ApplicationModule(), contextProvider.get(), appScopeProvider.get());
  }

  public static ApplicationModule_ProvidesLocationStatusProviderFactory create(
      Provider<Context> contextProvider, Provider<AppScope> appScopeProvider) {
    return new ApplicationModule_ProvidesLocationStatusProviderFactory(contextProvider, appScopeProvider);
  }

  public static LocationStatusTracker providesLocationStatusProvider(ApplicationModule instance,
      Context context, AppScope appScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationStatusProvider(context, appScope));
  }
}
