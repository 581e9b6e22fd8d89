package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;

import javax.inject.Provider;

/**
 * Each get() resolves the auth key provider and user repository anew and returns a new
 * NavigateController.
 */
public final class NavigateController_Factory implements Provider<NavigateController> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NavigateController_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NavigateController get() {
    return new NavigateController(favorAuthKeyProvider.get(), userRepositoryProvider.get());
  }

  public static NavigateController_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stores the providers only; no dependency is obtained until get() is called.
    return new NavigateController_Factory(favorAuthKeyProvider, userRepositoryProvider);
  }
}
