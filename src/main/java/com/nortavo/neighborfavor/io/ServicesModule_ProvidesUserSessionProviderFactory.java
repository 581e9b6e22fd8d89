package com.nortavo.neighborfavor.io;

import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvidesUserSessionProviderFactory implements Factory<UserSessionProvider> {
  public static UserSessionProvider providesUserSessionProvider(ServicesModule instance,
      FavorAuthKeyProvider favorAuthKeyProvider) {
    // Throws NullPointerException if the module returns null, so the UserSessionProvider binding
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSessionProvider(favorAuthKeyProvider));
  }
}
