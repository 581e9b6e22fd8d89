/*
 * Supplies UserRepository instances through the javax.inject Provider interface. The factory
 * stores eight providers, one per repository dependency, and resolves none of them when it is
 * built. create() is a static route to the same constructor, so both entry points yield equivalent
 * factories.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.network.service.CustomerService;

import javax.inject.Provider;

/**
 * Each get() takes one instance from every provider and builds a new UserRepository. The argument
 * order must match the UserRepository constructor.
 */
public final class UserRepository_Factory implements Provider<UserRepository> {
  /**
   * Stored as a Provider rather than as a FavorApi, so the lookup is deferred until a repository
   * is actually requested.
   */
  private final Provider<FavorApi> favorApiProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserJsonToUserTransformer> userJsonToUserTransformerProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private final Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * Each field pairs with one UserRepository constructor parameter; adding a dependency there
   * means adding a field, a constructor parameter, a create() parameter and a get() argument here.
   */
  private final Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers construction
   * of any dependency.
   */
  public UserRepository_Factory(
      Provider<FavorApi> favorApiProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserJsonToUserTransformer> userJsonToUserTransformerProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider) {
    // The fields are final and set only here, so a factory's providers cannot be swapped after
    // construction.
    this.favorApiProvider = favorApiProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.userJsonToUserTransformerProvider = userJsonToUserTransformerProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
    this.debugFlagLocalCacheProvider = debugFlagLocalCacheProvider;
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.segmentAnalyticsPlatformProvider = segmentAnalyticsPlatformProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates these calls left to right; if one provider throws, the later ones are never
    // called and no repository is built.
    return new UserRepository(favorApiProvider.get(), customerServiceProvider.get(), userJsonToUserTransformerProvider.get(), networkCacheHandlerProvider.get(), debugFlagLocalCacheProvider.get(), favorAuthKeyProviderProvider.get(), dispatcherProviderProvider.get(), segmentAnalyticsPlatformProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static UserRepository_Factory create(
      Provider<FavorApi> favorApiProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserJsonToUserTransformer> userJsonToUserTransformerProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider) {
    return new UserRepository_Factory(favorApiProvider, customerServiceProvider, userJsonToUserTransformerProvider, networkCacheHandlerProvider, debugFlagLocalCacheProvider, favorAuthKeyProviderProvider, dispatcherProviderProvider, segmentAnalyticsPlatformProvider);
  }
}
