/*
 * Supplies a BrazeManager from the BrazeModule singleton. get resolves a modal listener, an in-app
 * message listener, a Braze instance and a SessionRepository, in that order. It passes them to
 * provideBrazeManager, which calls the module and throws if the result is null. No module instance
 * is held, because the module is reached through its static INSTANCE.
 */
package com.nortavo.neighborfavor.feature.braze;

import com.braze.Braze;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideBrazeManagerFactory implements Factory<BrazeManager> {
  private final Provider<BrazeModalListener> modalListenerProvider;

  private final Provider<BrazeInAppMessageListener> inAppMessageListenerProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BrazeModule_ProvideBrazeManagerFactory(
      Provider<BrazeModalListener> modalListenerProvider,
      Provider<BrazeInAppMessageListener> inAppMessageListenerProvider,
      Provider<Braze> brazeProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.modalListenerProvider = modalListenerProvider;
    this.inAppMessageListenerProvider = inAppMessageListenerProvider;
    this.brazeProvider = brazeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BrazeManager get() {
    // No result is cached, so each get builds through the module again; any sharing depends on the
    // providers' scopes.
    return provideBrazeManager(modalListenerProvider.get(), inAppMessageListenerProvider.get(), brazeProvider.get(), sessionRepositoryProvider.get());
  }

  public static BrazeManager provideBrazeManager(BrazeModalListener modalListener,
      BrazeInAppMessageListener inAppMessageListener, Braze braze,
      SessionRepository sessionRepository) {
    return Preconditions.checkNotNullFromProvides(BrazeModule.INSTANCE.provideBrazeManager(modalListener, inAppMessageListener, braze, sessionRepository));
  }
}
