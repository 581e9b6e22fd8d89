/*
 * Supplies OrderFavorInteractor instances. create() stores eight providers, and each get() asks
 * every provider once, in field order, then hands the eight results to newInstance(), which passes
 * them by position to the OrderFavorInteractor constructor. No interactor is cached here, so each
 * get() yields a fresh one; whether the application, service and other dependencies are shared
 * depends on how their own providers are scoped.
 */
package com.nortavo.neighborfavor.network.interactor;

import android.app.Application;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.utils.FavorNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderFavorInteractor_Factory implements Factory<OrderFavorInteractor> {
  private final Provider<Application> applicationProvider;

  private final Provider<FavorService> serviceProvider;

  private final Provider<FavorOriginTracker> favorOriginTrackerProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  private final Provider<FavorNotificationManager> favorNotificationManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Despite its name, this provider yields a GetMmoOfferUseCase, which newInstance() receives as
   * getMmoOfferUseCase.
   */
  private final Provider<GetMmoOfferUseCase> getMmoOfferIdProvider;

  private final Provider<Aldabex> aldabexProvider;

  /**
   * Private so that instances come only from create(); the eight providers are kept as given, with
   * no null checks.
   */
  private OrderFavorInteractor_Factory(Provider<Application> applicationProvider,
      Provider<FavorService> serviceProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<FavorNotificationManager> favorNotificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetMmoOfferUseCase> getMmoOfferIdProvider, Provider<Aldabex> aldabexProvider) {
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.favorOriginTrackerProvider = favorOriginTrackerProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
    this.favorNotificationManagerProvider = favorNotificationManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getMmoOfferIdProvider = getMmoOfferIdProvider;
    this.aldabexProvider = aldabexProvider;
  }

  /**
   * Each provider's get() runs on every call, left to right in argument order, so a dependency
   * without its own scope is rebuilt for each interactor.
   */
  @Override
  public OrderFavorInteractor get() {
    return newInstance(applicationProvider.get(), serviceProvider.get(), favorOriginTrackerProvider.get(), idVerificationDataProvider.get(), favorNotificationManagerProvider.get(), featureFlagManagerProvider.get(), getMmoOfferIdProvider.get(), aldabexProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free interceptor factory in this
   * package, which shares one instance.
   */
  public static OrderFavorInteractor_Factory create(
      Provider<Application> applicationProvider, Provider<FavorService> serviceProvider,
      Provider<FavorOriginTracker> favorOriginTrackerProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<FavorNotificationManager> favorNotificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<GetMmoOfferUseCase> getMmoOfferIdProvider, Provider<Aldabex> aldabexProvider) {
    return new OrderFavorInteractor_Factory(applicationProvider, serviceProvider, favorOriginTrackerProvider, idVerificationDataProvider, favorNotificationManagerProvider, featureFlagManagerProvider, getMmoOfferIdProvider, aldabexProvider);
  }

  /**
   * Builds an interactor directly from ready dependencies, bypassing providers; get() delegates
   * here, so the construction step lives in one place.
   */
  public static OrderFavorInteractor newInstance(Application application, FavorService service,
      FavorOriginTracker favorOriginTracker, IDVerificationData idVerificationData,
      FavorNotificationManager favorNotificationManager, FeatureFlagManager featureFlagManager,
      GetMmoOfferUseCase getMmoOfferUseCase, Aldabex aldabex) {
    return new OrderFavorInteractor(application, service, favorOriginTracker, idVerificationData, favorNotificationManager, featureFlagManager, getMmoOfferUseCase, aldabex);
  }
}
