package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;

import javax.inject.Provider;

/**
 * Builds a new CampaignsController on each get(); whether its dependencies are shared depends only
 * on how the two injected providers are scoped.
 */
public final class CampaignsController_Factory implements Provider<CampaignsController> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<CodeRepository> codeRepositoryProvider;

  public CampaignsController_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<CodeRepository> codeRepositoryProvider) {
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.codeRepositoryProvider = codeRepositoryProvider;
  }

  @Override
  public CampaignsController get() {
    // Argument order must match the controller constructor's parameters.
    return new CampaignsController(favorAuthKeyProvider.get(), codeRepositoryProvider.get());
  }

  public static CampaignsController_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<CodeRepository> codeRepositoryProvider) {
    return new CampaignsController_Factory(favorAuthKeyProvider, codeRepositoryProvider);
  }
}
