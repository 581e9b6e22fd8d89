package com.nortavo.neighborfavor.feature.braze;

import com.braze.Braze;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrazeModule_ProvideBrazeManagerFactory implements Factory<BrazeManager> {
  /**
   * Caches nothing, so each call asks the module for a manager with these four dependencies. A
   * null result throws instead of being injected.
   */
  public static BrazeManager provideBrazeManager(BrazeModalListener modalListener,
      BrazeInAppMessageListener inAppMessageListener, Braze braze,
      SessionRepository sessionRepository) {
    return Preconditions.checkNotNullFromProvides(BrazeModule.INSTANCE.provideBrazeManager(modalListener, inAppMessageListener, braze, sessionRepository));
  }
}
