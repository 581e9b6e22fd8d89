/*
 * Supplies PayFavor instances for dependency injection. Each get() call pulls one auth key
 * provider and one favor repository from the held providers and builds a new PayFavor from them.
 */
package com.nortavo.neighborfavor.bl.favors.interactors;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;

import javax.inject.Provider;

public final class PayFavor_Factory implements Provider<PayFavor> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<FavorRepository> favorRepositoryProvider;

  public PayFavor_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.favorRepositoryProvider = favorRepositoryProvider;
  }

  @Override
  public PayFavor get() {
    // A new PayFavor is built on every call; whether the dependencies are shared depends only on
    // what the injected providers return.
    return new PayFavor(favorAuthKeyProvider.get(), favorRepositoryProvider.get());
  }

  public static PayFavor_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<FavorRepository> favorRepositoryProvider) {
    return new PayFavor_Factory(favorAuthKeyProvider, favorRepositoryProvider);
  }
}
