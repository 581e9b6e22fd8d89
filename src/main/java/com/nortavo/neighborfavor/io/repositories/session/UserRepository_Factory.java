package com.nortavo.neighborfavor.io.repositories.session;

import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.network.service.CustomerService;

import javax.inject.Provider;

/**
 * Each get() takes one instance from every provider and builds a new UserRepository. The argument
 * order must match the UserRepository constructor: API, customer service, transformer, local
 * settings, cache handler.
 */
public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<FavorApi> favorApiProvider;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<UserJsonToPrettyUserTransformer> userJsonToUserTransformerProvider;

  private final Provider<LocalSettingsProvider> localSettingsProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  public UserRepository_Factory(
      Provider<FavorApi> favorApiProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserJsonToPrettyUserTransformer> userJsonToUserTransformerProvider,
      Provider<LocalSettingsProvider> localSettingsProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {  
    this.favorApiProvider = favorApiProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.userJsonToUserTransformerProvider = userJsonToUserTransformerProvider;
    this.localSettingsProvider = localSettingsProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
  }

  @Override
  public UserRepository get() {    return new UserRepository(
        favorApiProvider.get(),
        customerServiceProvider.get(),
        userJsonToUserTransformerProvider.get(),
        localSettingsProvider.get(),
        networkCacheHandlerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static UserRepository_Factory create(
      Provider<FavorApi> favorApiProvider,
      Provider<CustomerService> customerServiceProvider,
      Provider<UserJsonToPrettyUserTransformer> userJsonToUserTransformerProvider,
      Provider<LocalSettingsProvider> localSettingsProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {  
    return new UserRepository_Factory(
        favorApiProvider,
        customerServiceProvider,
        userJsonToUserTransformerProvider,
        localSettingsProvider,
        networkCacheHandlerProvider);
  }
}
