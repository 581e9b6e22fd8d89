/*
 * Builds a fresh ABRepository on every get() from the AbService and FavorAuthKeyProvider that its
 * two providers return at that call; create() wraps the constructor.
 */
package com.nortavo.neighborfavor.io.ab;

import com.nortavo.neighborfavor.io.ab.net.AbService;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import javax.inject.Provider;

public final class ABRepository_Factory implements Provider<ABRepository> {
  private final Provider<AbService> abServiceProvider;

  private final Provider<FavorAuthKeyProvider> authKeyProvider;

  public ABRepository_Factory(
      Provider<AbService> abServiceProvider, Provider<FavorAuthKeyProvider> authKeyProvider) {
    this.abServiceProvider = abServiceProvider;
    this.authKeyProvider = authKeyProvider;
  }

  @Override
  public ABRepository get() {
    // Both providers are read anew each time, so the repository receives whatever instances they
    // hand out at this point.
    return new ABRepository(abServiceProvider.get(), authKeyProvider.get());
  }

  public static ABRepository_Factory create(
      Provider<AbService> abServiceProvider, Provider<FavorAuthKeyProvider> authKeyProvider) {
    return new ABRepository_Factory(abServiceProvider, authKeyProvider);
  }
}
