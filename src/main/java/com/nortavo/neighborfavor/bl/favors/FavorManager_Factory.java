/*
 * Supplies FavorManager objects: get() reads the session repository provider, then the legacy
 * favor repository provider, and builds a new manager from the two values through newInstance. No
 * instance is kept, so two calls give two managers unless some outer scope caches them.
 */
package com.nortavo.neighborfavor.bl.favors;

import javax.inject.Provider;

public final class FavorManager_Factory implements Provider<FavorManager> {
  private final Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider;

  private final Provider<com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository> favorRepositoryProvider;

  public FavorManager_Factory(Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository> favorRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
  }

  @Override
  public FavorManager get() {
    // The session repository is read before the favor repository, matching the constructor's
    // parameter order.
    return newInstance(sessionRepositoryProvider.get(), favorRepositoryProvider.get());
  }

  public static FavorManager_Factory create(Provider<com.nortavo.neighborfavor.data.session.api.SessionRepository> sessionRepositoryProvider, Provider<com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository> favorRepositoryProvider) {
    return new FavorManager_Factory(sessionRepositoryProvider, favorRepositoryProvider);
  }

  public static FavorManager newInstance(com.nortavo.neighborfavor.data.session.api.SessionRepository sessionRepository, com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository favorRepository) {
    // Unlike the module-backed factories, this constructs the object directly and performs no null
    // check on its inputs.
    return new FavorManager(sessionRepository, favorRepository);
  }
}
