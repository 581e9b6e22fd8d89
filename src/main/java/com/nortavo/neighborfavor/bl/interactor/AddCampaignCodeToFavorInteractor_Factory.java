/*
 * Builds AddCampaignCodeToFavorInteractor instances for dependency injection from providers of the
 * code, favor and session repositories. get() resolves all three providers at call time and hands
 * them to newInstance. create is a static alternative to the constructor.
 */
package com.nortavo.neighborfavor.bl.interactor;

import javax.inject.Provider;

public final class AddCampaignCodeToFavorInteractor_Factory implements Provider<AddCampaignCodeToFavorInteractor> {
  private final Provider<com.nortavo.neighborfavor.io.repositories.CodeRepository> codeRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.favor.FavorRepository> favorRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository> sessionRepositoryProvider;

  public AddCampaignCodeToFavorInteractor_Factory(Provider<com.nortavo.neighborfavor.io.repositories.CodeRepository> codeRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.favor.FavorRepository> favorRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository> sessionRepositoryProvider) {
    this.codeRepositoryProvider = codeRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AddCampaignCodeToFavorInteractor get() {
    // Providers are resolved in constructor-parameter order (code, favor, session), and each call
    // yields a new interactor.
    return newInstance(codeRepositoryProvider.get(), favorRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static AddCampaignCodeToFavorInteractor_Factory create(Provider<com.nortavo.neighborfavor.io.repositories.CodeRepository> codeRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.favor.FavorRepository> favorRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.session.SessionRepository> sessionRepositoryProvider) {
    return new AddCampaignCodeToFavorInteractor_Factory(codeRepositoryProvider, favorRepositoryProvider, sessionRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds concrete repositories can build the
   * interactor with the same argument order.
   */
  public static AddCampaignCodeToFavorInteractor newInstance(com.nortavo.neighborfavor.io.repositories.CodeRepository codeRepository, com.nortavo.neighborfavor.io.repositories.favor.FavorRepository favorRepository, com.nortavo.neighborfavor.io.repositories.session.SessionRepository sessionRepository) {
    return new AddCampaignCodeToFavorInteractor(codeRepository, favorRepository, sessionRepository);
  }
}
