package com.nortavo.neighborfavor.bl.session.interactors;

import javax.inject.Provider;

/**
 * Supplies LogoutInteractor instances from fourteen providers, one per LogoutInteractor constructor
 * argument.
 */
public final class LogoutInteractor_Factory implements Provider<LogoutInteractor> {
  private final Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.NetworkCacheHandler> networkCacheHandlerProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.session.UserRepository> userRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.data.id.api.IDVerificationData> idVerificationDataProvider;

  private final Provider<com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager> analyticsEventManagerProvider;

  private final Provider<com.nortavo.neighborfavor.tools.aldabex.Aldabex> aldabexProvider;

  private final Provider<com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager> flagManagerProvider;

  private final Provider<com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator> featureFlagContextCreatorProvider;

  private final Provider<com.nortavo.neighborfavor.feature.login.AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore> recentSearchesDataStoreProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor> favorRequestInterceptorProvider;

  private final Provider<com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase> punchTrackerUseCaseProvider;

  private final Provider<com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository> loyaltyRepositoryProvider;

  public LogoutInteractor_Factory(Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.io.net.NetworkCacheHandler> networkCacheHandlerProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.UserRepository> userRepositoryProvider, Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider, Provider<com.nortavo.neighborfavor.data.id.api.IDVerificationData> idVerificationDataProvider, Provider<com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager> analyticsEventManagerProvider, Provider<com.nortavo.neighborfavor.tools.aldabex.Aldabex> aldabexProvider, Provider<com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager> flagManagerProvider, Provider<com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator> featureFlagContextCreatorProvider, Provider<com.nortavo.neighborfavor.feature.login.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore> recentSearchesDataStoreProvider, Provider<com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor> favorRequestInterceptorProvider, Provider<com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase> punchTrackerUseCaseProvider, Provider<com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository> loyaltyRepositoryProvider) {
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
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

  @Override
  public LogoutInteractor get() {
    return newInstance(favorAuthKeyProviderProvider.get(), networkCacheHandlerProvider.get(), userRepositoryProvider.get(), sessionRepositoryProvider.get(), idVerificationDataProvider.get(), analyticsEventManagerProvider.get(), aldabexProvider.get(), flagManagerProvider.get(), featureFlagContextCreatorProvider.get(), authenticationRepositoryProvider.get(), recentSearchesDataStoreProvider.get(), favorRequestInterceptorProvider.get(), punchTrackerUseCaseProvider.get(), loyaltyRepositoryProvider.get());
  }

  public static LogoutInteractor_Factory create(Provider<com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider> favorAuthKeyProviderProvider, Provider<com.nortavo.neighborfavor.io.net.NetworkCacheHandler> networkCacheHandlerProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.UserRepository> userRepositoryProvider, Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider, Provider<com.nortavo.neighborfavor.data.id.api.IDVerificationData> idVerificationDataProvider, Provider<com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager> analyticsEventManagerProvider, Provider<com.nortavo.neighborfavor.tools.aldabex.Aldabex> aldabexProvider, Provider<com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager> flagManagerProvider, Provider<com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator> featureFlagContextCreatorProvider, Provider<com.nortavo.neighborfavor.feature.login.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore> recentSearchesDataStoreProvider, Provider<com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor> favorRequestInterceptorProvider, Provider<com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase> punchTrackerUseCaseProvider, Provider<com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LogoutInteractor_Factory(favorAuthKeyProviderProvider, networkCacheHandlerProvider, userRepositoryProvider, sessionRepositoryProvider, idVerificationDataProvider, analyticsEventManagerProvider, aldabexProvider, flagManagerProvider, featureFlagContextCreatorProvider, authenticationRepositoryProvider, recentSearchesDataStoreProvider, favorRequestInterceptorProvider, punchTrackerUseCaseProvider, loyaltyRepositoryProvider);
  }

  public static LogoutInteractor newInstance(com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider favorAuthKeyProvider, com.nortavo.neighborfavor.io.net.NetworkCacheHandler networkCacheHandler, com.nortavo.neighborfavor.io.repositories.session.UserRepository userRepository, com.nortavo.neighborfavor.data.session.api.SessionRepository sessionRepository, com.nortavo.neighborfavor.data.id.api.IDVerificationData idVerificationData, com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager analyticsEventManager, com.nortavo.neighborfavor.tools.aldabex.Aldabex aldabex, com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager flagManager, com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator featureFlagContextCreator, com.nortavo.neighborfavor.feature.login.AuthenticationRepository authenticationRepository, com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore recentSearchesDataStore, com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor favorRequestInterceptor, com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase punchTrackerUseCase, com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository loyaltyRepository) {
    return new LogoutInteractor(favorAuthKeyProvider, networkCacheHandler, userRepository, sessionRepository, idVerificationData, analyticsEventManager, aldabex, flagManager, featureFlagContextCreator, authenticationRepository, recentSearchesDataStore, favorRequestInterceptor, punchTrackerUseCase, loyaltyRepository);
  }
}
