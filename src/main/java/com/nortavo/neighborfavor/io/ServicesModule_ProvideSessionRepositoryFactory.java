package com.nortavo.neighborfavor.io;

import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  public static SessionRepository provideSessionRepository(ServicesModule instance,
      SessionRepositoryImpl sessionRepositoryImpl) {
    // Rejects a null SessionRepository from the module with NullPointerException, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionRepository(sessionRepositoryImpl));
  }
}
