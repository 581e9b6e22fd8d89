/*
 * Builds SessionRepository values for Dagger by passing a SessionRepositoryImpl through
 * ServicesModule.provideSessionRepository, which returns it unchanged as the interface.
 * Construction only stores the module and the provider. get resolves the implementation and calls
 * the static helper, which throws on a null result.
 */
package com.nortavo.neighborfavor.io;

import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final ServicesModule module;

  private final Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;

  public ServicesModule_ProvideSessionRepositoryFactory(
      ServicesModule module,
      Provider<SessionRepositoryImpl> sessionRepositoryImplProvider) {
    this.module = module;
    this.sessionRepositoryImplProvider = sessionRepositoryImplProvider;
  }

  @Override
  public SessionRepository get() {
    return provideSessionRepository(module, sessionRepositoryImplProvider.get());
  }

  /**
   * Static alternative to the public constructor that builds an identical factory from the same
   * two arguments.
   */
  public static ServicesModule_ProvideSessionRepositoryFactory create(
      ServicesModule module,
      Provider<SessionRepositoryImpl> sessionRepositoryImplProvider) {
    return new ServicesModule_ProvideSessionRepositoryFactory(module, sessionRepositoryImplProvider);
  }

  public static SessionRepository provideSessionRepository(ServicesModule instance,
      SessionRepositoryImpl sessionRepositoryImpl) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(sessionRepositoryImpl));
  }
}
