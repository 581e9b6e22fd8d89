/*
 * Supplies SearchEtaManager objects through javax.inject's Provider: get() builds a new manager on
 * each call, and create() returns the single static factory.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight;

import javax.inject.Provider;

public final class SearchEtaManager_Factory implements Provider<SearchEtaManager> {
  private static final SearchEtaManager_Factory INSTANCE = new SearchEtaManager_Factory();

  @Override
  public SearchEtaManager get() {
    return new SearchEtaManager();
  }

  public static SearchEtaManager_Factory create() {
    return INSTANCE;
  }
}
