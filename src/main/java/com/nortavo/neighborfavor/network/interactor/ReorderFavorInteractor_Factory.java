/*
 * Builds ReorderFavorInteractor objects from FetchFavorInteractor and OrderFavorInteractor, both
 * in this package, plus IDVerificationData and a UserInteractor. The four providers are fixed when
 * the factory is made. get() resolves them on each call and passes the values in parameter order
 * to the constructor. newInstance offers the same construction for callers that already hold the
 * dependencies, and create() is a static alias for the constructor.
 */
package com.nortavo.neighborfavor.network.interactor;

import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

import javax.inject.Provider;

public final class ReorderFavorInteractor_Factory implements Provider<ReorderFavorInteractor> {
  private final Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  private final Provider<OrderFavorInteractor> orderFavorInteractorProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public ReorderFavorInteractor_Factory(
      Provider<FetchFavorInteractor> fetchFavorInteractorProvider,
      Provider<OrderFavorInteractor> orderFavorInteractorProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<UserInteractor> userInteractorProvider) {
    // Providers are stored as given; a null one goes unnoticed until get() dereferences it.
    this.fetchFavorInteractorProvider = fetchFavorInteractorProvider;
    this.orderFavorInteractorProvider = orderFavorInteractorProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ReorderFavorInteractor get() {
    // Because arguments are evaluated left to right, the fetch interactor is resolved first and
    // the user interactor last. If any provider throws, no ReorderFavorInteractor is made.
    return new ReorderFavorInteractor(
        fetchFavorInteractorProvider.get(),
        orderFavorInteractorProvider.get(),
        idVerificationDataProvider.get(),
        userInteractorProvider.get());
  }

  public static ReorderFavorInteractor_Factory create(
      Provider<FetchFavorInteractor> fetchFavorInteractorProvider,
      Provider<OrderFavorInteractor> orderFavorInteractorProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new ReorderFavorInteractor_Factory(
        fetchFavorInteractorProvider,
        orderFavorInteractorProvider,
        idVerificationDataProvider,
        userInteractorProvider);
  }

  public static ReorderFavorInteractor newInstance(
      FetchFavorInteractor fetchFavorInteractor,
      OrderFavorInteractor orderFavorInteractor,
      IDVerificationData idVerificationData,
      UserInteractor userInteractor) {
    return new ReorderFavorInteractor(
        fetchFavorInteractor, orderFavorInteractor, idVerificationData, userInteractor);
  }
}
