/*
 * Produces the EntryOrderFlowInteractor that ApplicationModule.provideLaunchDelegate builds from
 * eleven collaborators. These include the user, address and active-market repositories, deeplink
 * handling, a BootstrapInteractor, the public API and a network cache interactor. The constructor
 * only stores the module and one Provider per collaborator, and nothing is resolved until get().
 * get() pulls each collaborator from its provider and passes them to the static
 * provideLaunchDelegate. Because the factory caches nothing, every get() asks all eleven providers
 * again, so sharing of any collaborator depends on how those providers are set up.
 */
package com.nortavo.neighborfavor.di;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.navigation.DeeplinkManager;
import com.nortavo.neighborfavor.navigation.DeeplinkRouter;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLaunchDelegateFactory implements Provider<EntryOrderFlowInteractor> {
  /**
   * Module instance whose provideLaunchDelegate does the actual construction; this factory passes
   * it through unchanged.
   */
  private final ApplicationModule module;

  private final Provider<ActiveMarketProvider> activeMarketProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  private final Provider<DeeplinkRouter> deeplinkRouterProvider;

  /**
   * Provider of the BootstrapInteractor handed to provideLaunchDelegate. It is queried on every
   * get(), so the interactor may differ between calls unless the supplied provider reuses one.
   */
  private final Provider<BootstrapInteractor> bootstrapInteractorProvider;

  private final Provider<PublicFavorApi> publicFavorApiProvider;

  private final Provider<NetworkCacheInteractor> networkCacheInteractorProvider;

  /**
   * Only stores the references. No provider is called here, so building this factory does not
   * construct any collaborator.
   */
  public ApplicationModule_ProvideLaunchDelegateFactory(ApplicationModule module,
      Provider<ActiveMarketProvider> activeMarketProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<DeeplinkRouter> deeplinkRouterProvider,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<PublicFavorApi> publicFavorApiProvider,
      Provider<NetworkCacheInteractor> networkCacheInteractorProvider) {
    this.module = module;
    this.activeMarketProvider = activeMarketProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.locationProvider = locationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.deeplinkRouterProvider = deeplinkRouterProvider;
    this.bootstrapInteractorProvider = bootstrapInteractorProvider;
    this.publicFavorApiProvider = publicFavorApiProvider;
    this.networkCacheInteractorProvider = networkCacheInteractorProvider;
  }

  @Override
  public EntryOrderFlowInteractor get() {
    // Collaborators are fetched left to right in parameter order. If one provider throws, the ones
    // after it are never asked and no interactor is built.
    return provideLaunchDelegate(module, activeMarketProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), userRepositoryProvider.get(), sharedPreferencesProvider.get(), addressRepositoryProvider.get(), deeplinkManagerProvider.get(), deeplinkRouterProvider.get(), bootstrapInteractorProvider.get(), publicFavorApiProvider.get(), networkCacheInteractorProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same twelve arguments in the same order.
   */
  public static ApplicationModule_ProvideLaunchDelegateFactory create(ApplicationModule module,
      Provider<ActiveMarketProvider> activeMarketProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<DeeplinkRouter> deeplinkRouterProvider,
      Provider<BootstrapInteractor> bootstrapInteractorProvider,
      Provider<PublicFavorApi> publicFavorApiProvider,
      Provider<NetworkCacheInteractor> networkCacheInteractorProvider) {
    return new ApplicationModule_ProvideLaunchDelegateFactory(module, activeMarketProvider, favorAuthKeyProvider, locationProvider, userRepositoryProvider, sharedPreferencesProvider, addressRepositoryProvider, deeplinkManagerProvider, deeplinkRouterProvider, bootstrapInteractorProvider, publicFavorApiProvider, networkCacheInteractorProvider);
  }

  /**
   * Lets code that already holds the eleven collaborators get the interactor directly, without
   * going through providers. The argument order mirrors the module method it calls.
   */
  public static EntryOrderFlowInteractor provideLaunchDelegate(ApplicationModule instance,
      ActiveMarketProvider activeMarketProvider, FavorAuthKeyProvider favorAuthKeyProvider,
      LocationProvider locationProvider, UserRepository userRepository,
      SharedPreferences sharedPreferences, AddressRepository addressRepository,
      DeeplinkManager deeplinkManager, DeeplinkRouter deeplinkRouter,
      BootstrapInteractor bootstrapInteractor, PublicFavorApi publicFavorApi,
      NetworkCacheInteractor networkCacheInteractor) {
    // A null from the module method becomes a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideLaunchDelegate(activeMarketProvider, favorAuthKeyProvider, locationProvider, userRepository, sharedPreferences, addressRepository, deeplinkManager, deeplinkRouter, bootstrapInteractor, publicFavorApi, networkCacheInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
