/*
 * Provides CodeRepository instances by resolving both dependency providers on every get() call, so
 * each call returns a new repository built from whatever the providers supply at that moment.
 */
package com.nortavo.neighborfavor.io.repositories;

import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.network.service.CustomerService;

import javax.inject.Provider;

public final class CodeRepository_Factory implements Provider<CodeRepository> {
  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<PublicFavorApi> publicFavorApiProvider;

  public CodeRepository_Factory(Provider<CustomerService> customerServiceProvider,
      Provider<PublicFavorApi> publicFavorApiProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.publicFavorApiProvider = publicFavorApiProvider;
  }

  @Override
  public CodeRepository get() {
    // Arguments follow the CodeRepository constructor order: customer service first, then public
    // favor API.
    return new CodeRepository(customerServiceProvider.get(), publicFavorApiProvider.get());
  }

  public static CodeRepository_Factory create(Provider<CustomerService> customerServiceProvider,
      Provider<PublicFavorApi> publicFavorApiProvider) {
    return new CodeRepository_Factory(customerServiceProvider, publicFavorApiProvider);
  }
}
