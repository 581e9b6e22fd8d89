package com.nortavo.neighborfavor.io.repositories;

import com.nortavo.neighborfavor.io.net.adyen.AdyenApiProvider;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.stripe.StripeApiProvider;
import com.nortavo.neighborfavor.network.service.CustomerService;

import javax.inject.Provider;

/**
 * Builds a new CardRepository on every get() call. It holds providers rather than instances, so
 * each dependency is resolved only when a repository is built.
 */
public final class CardRepository_Factory implements Provider<CardRepository> {
  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<FavorApi> favorApiProvider;

  private final Provider<StripeApiProvider> stripeApiProvider;

  private final Provider<AdyenApiProvider> adyenApiProvider;

  public CardRepository_Factory(Provider<CustomerService> customerServiceProvider,
      Provider<FavorApi> favorApiProvider, Provider<StripeApiProvider> stripeApiProvider,
      Provider<AdyenApiProvider> adyenApiProvider) {
    this.customerServiceProvider = customerServiceProvider;
    this.favorApiProvider = favorApiProvider;
    this.stripeApiProvider = stripeApiProvider;
    this.adyenApiProvider = adyenApiProvider;
  }

  @Override
  public CardRepository get() {
    // Argument order must match the CardRepository constructor: customer service, Favor API,
    // Stripe provider, Adyen provider.
    return new CardRepository(customerServiceProvider.get(), favorApiProvider.get(), stripeApiProvider.get(), adyenApiProvider.get());
  }

  public static CardRepository_Factory create(Provider<CustomerService> customerServiceProvider,
      Provider<FavorApi> favorApiProvider, Provider<StripeApiProvider> stripeApiProvider,
      Provider<AdyenApiProvider> adyenApiProvider) {
    return new CardRepository_Factory(customerServiceProvider, favorApiProvider, stripeApiProvider, adyenApiProvider);
  }
}
