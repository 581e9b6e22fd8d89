/*
 * Supplies DiscoverEtaManager objects through javax.inject's Provider: get() builds a new manager
 * on each call, and create() returns the single static factory.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight;

import javax.inject.Provider;

public final class DiscoverEtaManager_Factory implements Provider<DiscoverEtaManager> {
  private static final DiscoverEtaManager_Factory INSTANCE = new DiscoverEtaManager_Factory();

  @Override
  public DiscoverEtaManager get() {
    return new DiscoverEtaManager();
  }

  public static DiscoverEtaManager_Factory create() {
    return INSTANCE;
  }
}
