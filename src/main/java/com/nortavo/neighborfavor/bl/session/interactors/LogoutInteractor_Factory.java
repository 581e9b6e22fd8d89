/*
 * Builds LogoutInteractor instances from fourteen providers, one for each collaborator the
 * interactor takes, from auth keys and caches through repositories and feature flags to loyalty.
 * The constructor or create stores the providers, and only get queries them: it resolves all
 * fourteen on every call and builds a new interactor. The field list, the constructor, get and
 * create all use one order, which matches LogoutInteractor's constructor.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;

import javax.inject.Provider;

/**
 * Supplies LogoutInteractor instances from fourteen providers, one per LogoutInteractor constructor
 * argument.
 */
public final class LogoutInteractor_Factory implements Provider<LogoutInteractor> {
  /**
   * Unlike the other fields, its name has no Provider suffix, but it is a Provider like them and
   * is queried only inside get.
   */
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  private final Provider<AnalyticsEventManager> analyticsEventManagerProvider;

  private final Provider<Aldabex> aldabexProvider;

  /**
   * Together with featureFlagContextCreatorProvider below, it supplies the eighth and ninth
   * LogoutInteractor arguments. The two are different types, so swapping them would not compile.
   */
  private final Provider<FeatureFlagManager> flagManagerProvider;

  private final Provider<FeatureFlagMultiContextCreator> featureFlagContextCreatorProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider;

  private final Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;

  /**
   * The last two providers supply the final LogoutInteractor arguments, so a new dependency means
   * extending the fields, the constructor, get and create in step.
   */
  private final Provider<PunchTrackerUseCase> punchTrackerUseCaseProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * All fourteen parameter types differ, so passing two providers in the wrong order is rejected
   * at compile time.
   */
  public LogoutInteractor_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<AnalyticsEventManager> analyticsEventManagerProvider,
      Provider<Aldabex> aldabexProvider,
      Provider<FeatureFlagManager> flagManagerProvider,
      Provider<FeatureFlagMultiContextCreator> featureFlagContextCreatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider,
      Provider<FavorRequestInterceptor> favorRequestInterceptorProvider,
      Provider<PunchTrackerUseCase> punchTrackerUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    // Each provider is kept as given, without a null check, so a null provider fails only when get
    // dereferences it. Assigning the fields resolves no dependency, and a failing provider first
    // fails when get is called.
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
    this.analyticsEventManagerProvider = analyticsEventManagerProvider;
    this.aldabexProvider = aldabexProvider;
    this.flagManagerProvider = flagManagerProvider;
    this.featureFlagContextCreatorProvider = featureFlagContextCreatorProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.recentSearchesDataStoreProvider = recentSearchesDataStoreProvider;
    this.favorRequestInterceptorProvider = favorRequestInterceptorProvider;
    this.punchTrackerUseCaseProvider = punchTrackerUseCaseProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  /**
   * Queries the providers from left to right in the order of LogoutInteractor's constructor and
   * passes each value straight through. Whether a value is shared or new depends on its provider,
   * but the factory keeps none of them, so every call returns a distinct LogoutInteractor.
   */
  @Override
  public LogoutInteractor get() {
    return new LogoutInteractor(
        favorAuthKeyProvider.get(),
        networkCacheHandlerProvider.get(),
        userRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        idVerificationDataProvider.get(),
        analyticsEventManagerProvider.get(),
        aldabexProvider.get(),
        flagManagerProvider.get(),
        featureFlagContextCreatorProvider.get(),
        authenticationRepositoryProvider.get(),
        recentSearchesDataStoreProvider.get(),
        favorRequestInterceptorProvider.get(),
        punchTrackerUseCaseProvider.get(),
        loyaltyRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same fourteen providers in the same order.
   */
  public static LogoutInteractor_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<AnalyticsEventManager> analyticsEventManagerProvider,
      Provider<Aldabex> aldabexProvider,
      Provider<FeatureFlagManager> flagManagerProvider,
      Provider<FeatureFlagMultiContextCreator> featureFlagContextCreatorProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider,
      Provider<FavorRequestInterceptor> favorRequestInterceptorProvider,
      Provider<PunchTrackerUseCase> punchTrackerUseCaseProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LogoutInteractor_Factory(
        favorAuthKeyProvider,
        networkCacheHandlerProvider,
        userRepositoryProvider,
        sessionRepositoryProvider,
        idVerificationDataProvider,
        analyticsEventManagerProvider,
        aldabexProvider,
        flagManagerProvider,
        featureFlagContextCreatorProvider,
        authenticationRepositoryProvider,
        recentSearchesDataStoreProvider,
        favorRequestInterceptorProvider,
        punchTrackerUseCaseProvider,
        loyaltyRepositoryProvider);
  }
}
