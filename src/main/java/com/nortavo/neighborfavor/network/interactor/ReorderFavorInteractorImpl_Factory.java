/*
 * Supplies ReorderFavorInteractorImpl by combining a FetchFavorInteractor and an
 * OrderFavorInteractor with ID verification data, the user interactor and an address mapper.
 * create() stores the five providers, and each get() resolves them in that order. It then passes
 * the results to newInstance(), which calls the constructor.
 */
package com.nortavo.neighborfavor.network.interactor;

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderFavorInteractorImpl_Factory implements Factory<ReorderFavorInteractorImpl> {
  /**
   * If this is wired with FetchFavorInteractor_Factory and OrderFavorInteractor_Factory as
   * providers, each get() here also builds a new fetch interactor and a new order interactor,
   * since those factories keep no instances.
   */
  private final Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  private final Provider<OrderFavorInteractor> orderFavorInteractorProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AddressResponseMapper> addressResponseMapperProvider;

  private ReorderFavorInteractorImpl_Factory(
      Provider<FetchFavorInteractor> fetchFavorInteractorProvider,
      Provider<OrderFavorInteractor> orderFavorInteractorProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AddressResponseMapper> addressResponseMapperProvider) {
    this.fetchFavorInteractorProvider = fetchFavorInteractorProvider;
    this.orderFavorInteractorProvider = orderFavorInteractorProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.addressResponseMapperProvider = addressResponseMapperProvider;
  }

  /**
   * Nothing is cached, so two get() calls give two interactors whose dependencies are shared only
   * if their providers are scoped.
   */
  @Override
  public ReorderFavorInteractorImpl get() {
    return newInstance(fetchFavorInteractorProvider.get(), orderFavorInteractorProvider.get(), idVerificationDataProvider.get(), userInteractorProvider.get(), addressResponseMapperProvider.get());
  }

  public static ReorderFavorInteractorImpl_Factory create(
      Provider<FetchFavorInteractor> fetchFavorInteractorProvider,
      Provider<OrderFavorInteractor> orderFavorInteractorProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AddressResponseMapper> addressResponseMapperProvider) {
    return new ReorderFavorInteractorImpl_Factory(fetchFavorInteractorProvider, orderFavorInteractorProvider, idVerificationDataProvider, userInteractorProvider, addressResponseMapperProvider);
  }

  /**
   * Public and static so that a caller holding the five dependencies can build the interactor
   * without providers; get() goes through it as well.
   */
  public static ReorderFavorInteractorImpl newInstance(
      FetchFavorInteractor fetchFavorInteractor, OrderFavorInteractor orderFavorInteractor,
      IDVerificationData idVerificationData, UserInteractor userInteractor,
      AddressResponseMapper addressResponseMapper) {
    return new ReorderFavorInteractorImpl(fetchFavorInteractor, orderFavorInteractor, idVerificationData, userInteractor, addressResponseMapper);
  }
}
