package com.nortavo.neighborfavor.bl.favors;

import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;

import javax.inject.Provider;

/**
 * Builds a new FavorManager on every get() from the session and favor repositories. Any sharing of
 * those repositories comes from their own providers, not from this class.
 */
public final class FavorManager_Factory implements Provider<FavorManager> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  public FavorManager_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
  }

  @Override
  public FavorManager get() {
    return new FavorManager(sessionRepositoryProvider.get(), favorRepositoryProvider.get());
  }

  public static FavorManager_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    return new FavorManager_Factory(sessionRepositoryProvider, favorRepositoryProvider);
  }
}
