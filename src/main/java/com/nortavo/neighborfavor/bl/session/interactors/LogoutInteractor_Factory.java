package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;

import javax.inject.Provider;

/**
 * Supplies LogoutInteractor instances from eight providers, one per LogoutInteractor constructor
 * argument.
 */
public final class LogoutInteractor_Factory implements Provider<LogoutInteractor> {
  private final Provider<ABManager> abManagerProvider;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  private final Provider<FirebaseAnalyticsPlatform> firebaseAnalyticsPlatformProvider;

  /**
   * Only stores the providers. No dependency is created until get() runs.
   */
  public LogoutInteractor_Factory(
      Provider<ABManager> abManagerProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<FirebaseAnalyticsPlatform> firebaseAnalyticsPlatformProvider) {
    this.abManagerProvider = abManagerProvider;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
    this.firebaseAnalyticsPlatformProvider = firebaseAnalyticsPlatformProvider;
  }

  /**
   * Each call builds a new LogoutInteractor and calls get() on every provider. The argument order
   * here must match the LogoutInteractor constructor's parameter order.
   */
  @Override
  public LogoutInteractor get() {
    return new LogoutInteractor(
        abManagerProvider.get(),
        favorAuthKeyProvider.get(),
        networkCacheHandlerProvider.get(),
        featureFlagInteractorProvider.get(),
        userRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        idVerificationDataProvider.get(),
        firebaseAnalyticsPlatformProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static LogoutInteractor_Factory create(
      Provider<ABManager> abManagerProvider,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<IDVerificationData> idVerificationDataProvider,
      Provider<FirebaseAnalyticsPlatform> firebaseAnalyticsPlatformProvider) {
    return new LogoutInteractor_Factory(
        abManagerProvider,
        favorAuthKeyProvider,
        networkCacheHandlerProvider,
        featureFlagInteractorProvider,
        userRepositoryProvider,
        sessionRepositoryProvider,
        idVerificationDataProvider,
        firebaseAnalyticsPlatformProvider);
  }
}
