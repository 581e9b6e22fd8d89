/*
 * Builds DiscoverManager instances from two providers. Each get() asks both providers for a value,
 * the session repository first, and returns a fresh manager. Nothing is shared between calls
 * unless the providers themselves return the same object.
 */
package com.nortavo.neighborfavor.bl;

import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverManager_Factory implements Provider<DiscoverManager> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  public DiscoverManager_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.discoverRepositoryProvider = discoverRepositoryProvider;
  }

  @Override
  public DiscoverManager get() {
    return new DiscoverManager(sessionRepositoryProvider.get(), discoverRepositoryProvider.get());
  }

  // Only wraps the providers; no provider is called until get().
  public static DiscoverManager_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoverRepository> discoverRepositoryProvider) {
    return new DiscoverManager_Factory(sessionRepositoryProvider, discoverRepositoryProvider);
  }
}
