/*
 * A javax.inject Provider that builds OrderFlowInteractor from seven providers, one per
 * constructor argument. The providers are stored as given and are read only when get() is called,
 * so creating the factory fetches no dependency.
 */
package com.nortavo.neighborfavor.ui.order.interactors;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

import javax.inject.Provider;

public final class OrderFlowInteractor_Factory implements Provider<OrderFlowInteractor> {
  /**
   * Each field holds the provider for the constructor argument in the same position, in the order
   * get() passes them on.
   */
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  private final Provider<FavorService> favorServiceProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<IdVerificationService> idVerificationServiceProvider;

  public OrderFlowInteractor_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<FavorService> favorServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<IdVerificationService> idVerificationServiceProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.locationProvider = locationProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
    this.favorServiceProvider = favorServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.idVerificationServiceProvider = idVerificationServiceProvider;
  }

  /**
   * Each call pulls a value from every provider and returns a new OrderFlowInteractor; whether
   * those values are shared between calls depends on the providers, not on this method. Argument
   * order must match the OrderFlowInteractor constructor: card repository, auth key provider,
   * location provider, ID data, favor service, cart manager, ID service.
   */
  @Override
  public OrderFlowInteractor get() {
    return new OrderFlowInteractor(cardRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), idVerificationDataProvider.get(), favorServiceProvider.get(), cartManagerProvider.get(), idVerificationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static OrderFlowInteractor_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<FavorService> favorServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<IdVerificationService> idVerificationServiceProvider) {
    return new OrderFlowInteractor_Factory(cardRepositoryProvider, favorAuthKeyProvider, locationProvider, idVerificationDataProvider, favorServiceProvider, cartManagerProvider, idVerificationServiceProvider);
  }
}
