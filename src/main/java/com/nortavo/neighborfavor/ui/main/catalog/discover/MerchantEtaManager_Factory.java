/*
 * Each get call builds a new MerchantEtaManager, while create always returns the one factory held
 * in INSTANCE.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

import javax.inject.Provider;

public final class MerchantEtaManager_Factory implements Provider<MerchantEtaManager> {
  private static final MerchantEtaManager_Factory INSTANCE = new MerchantEtaManager_Factory();

  @Override
  public MerchantEtaManager get() {
    return new MerchantEtaManager();
  }

  public static MerchantEtaManager_Factory create() {
    return INSTANCE;
  }
}
