/*
 * Supplies BootstrapInteractor instances by asking ApplicationModule.bootstrapInteractor for one,
 * after pulling its five dependencies from the providers handed in at construction. get() resolves
 * those providers anew on every call and keeps no result, so whether an instance is shared depends
 * on the supplied providers and on whatever wraps this factory. The static bootstrapInteractor
 * method lets a caller that already holds the dependencies skip the providers, and create is a
 * static alias for the constructor.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BootstrapInteractorFactory implements Provider<BootstrapInteractor> {
  private final ApplicationModule module;

  private final Provider<ActiveMarketProvider> activeMarketProvider;

  private final Provider<FavorApi> favorApiProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApplicationModule_BootstrapInteractorFactory(ApplicationModule module,
      Provider<ActiveMarketProvider> activeMarketProvider, Provider<FavorApi> favorApiProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.activeMarketProvider = activeMarketProvider;
    this.favorApiProvider = favorApiProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.locationProvider = locationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BootstrapInteractor get() {
    // Java evaluates arguments left to right, so dependencies are fetched in the order active
    // market, API, auth key, location, user repository. A provider that throws stops the later
    // ones from being asked.
    return bootstrapInteractor(module, activeMarketProvider.get(), favorApiProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), userRepositoryProvider.get());
  }

  public static ApplicationModule_BootstrapInteractorFactory create(ApplicationModule module,
      Provider<ActiveMarketProvider> activeMarketProvider, Provider<FavorApi> favorApiProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_BootstrapInteractorFactory(module, activeMarketProvider, favorApiProvider, favorAuthKeyProvider, locationProvider, userRepositoryProvider);
  }

  public static BootstrapInteractor bootstrapInteractor(ApplicationModule instance,
      ActiveMarketProvider activeMarketProvider, FavorApi favorApi,
      FavorAuthKeyProvider favorAuthKeyProvider, LocationProvider locationProvider,
      UserRepository userRepository) {
    // A null from the module method is turned into a NullPointerException with this message here,
    // at creation time, instead of surfacing later where the interactor is used.
    return Preconditions.checkNotNull(instance.bootstrapInteractor(activeMarketProvider, favorApi, favorAuthKeyProvider, locationProvider, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
