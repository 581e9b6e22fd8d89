package com.nortavo.neighborfavor.bl.interactor;

import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;

import javax.inject.Provider;

/**
 * Provider that builds a new interactor on every get(). The code, favor and session repositories
 * are resolved from their own providers on each call.
 */
public final class AddCampaignCodeToFavorInteractor_Factory
    implements Provider<AddCampaignCodeToFavorInteractor> {
  private final Provider<CodeRepository> codeRepositoryProvider;

  private final Provider<FavorManager> favorManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AddCampaignCodeToFavorInteractor_Factory(
      Provider<CodeRepository> codeRepositoryProvider,
      Provider<FavorManager> favorManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.codeRepositoryProvider = codeRepositoryProvider;
    this.favorManagerProvider = favorManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Argument order must match the interactor constructor: code repository, then favor manager,
   * then session repository.
   */
  @Override
  public AddCampaignCodeToFavorInteractor get() {
    return new AddCampaignCodeToFavorInteractor(
        codeRepositoryProvider.get(), favorManagerProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static AddCampaignCodeToFavorInteractor_Factory create(
      Provider<CodeRepository> codeRepositoryProvider,
      Provider<FavorManager> favorManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AddCampaignCodeToFavorInteractor_Factory(
        codeRepositoryProvider, favorManagerProvider, sessionRepositoryProvider);
  }
}
