/*
 * Binds UserSessionProvider for Dagger by taking a FavorAuthKeyProvider from its provider and
 * passing it through ServicesModule.providesUserSessionProvider. That method returns the argument
 * unchanged as the interface. The static helper adds a null check on the result.
 */
package com.nortavo.neighborfavor.io;

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvidesUserSessionProviderFactory implements Factory<UserSessionProvider> {
  private final ServicesModule module;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  public ServicesModule_ProvidesUserSessionProviderFactory(
      ServicesModule module,
      Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider) {
    this.module = module;
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
  }

  @Override
  public UserSessionProvider get() {
    return providesUserSessionProvider(module, favorAuthKeyProviderProvider.get());
  }

  public static UserSessionProvider providesUserSessionProvider(ServicesModule instance,
      FavorAuthKeyProvider favorAuthKeyProvider) {
    // Because the module returns its argument as is, the UserSessionProvider handed out is the
    // FavorAuthKeyProvider object itself; a null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionProvider(favorAuthKeyProvider));
  }
}
