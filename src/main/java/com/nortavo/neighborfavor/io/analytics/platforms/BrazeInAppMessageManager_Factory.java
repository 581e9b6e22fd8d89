/*
 * Supplies a BrazeInAppMessageManager built around the BrazeModalListener from its provider. Each
 * get() asks the provider again and returns a new manager, and create() is a static shortcut for
 * the constructor.
 */
package com.nortavo.neighborfavor.io.analytics.platforms;

import com.nortavo.neighborfavor.navigation.BrazeModalListener;

import javax.inject.Provider;

public final class BrazeInAppMessageManager_Factory implements Provider<BrazeInAppMessageManager> {
  private final Provider<BrazeModalListener> brazeModalListenerProvider;

  public BrazeInAppMessageManager_Factory(
      Provider<BrazeModalListener> brazeModalListenerProvider) {
    this.brazeModalListenerProvider = brazeModalListenerProvider;
  }

  @Override
  public BrazeInAppMessageManager get() {
    return new BrazeInAppMessageManager(brazeModalListenerProvider.get());
  }

  public static BrazeInAppMessageManager_Factory create(
      Provider<BrazeModalListener> brazeModalListenerProvider) {
    return new BrazeInAppMessageManager_Factory(brazeModalListenerProvider);
  }
}
