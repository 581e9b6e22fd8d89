/*
 * Produces an LpcDataStore on demand by fetching an LpcDataStoreImpl from its provider and handing
 * it to PunchCardDataModule.provideLpcDateStore, whose result must be non-null.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardDataModule_ProvideLpcDateStoreFactory implements Factory<LpcDataStore> {
  private final PunchCardDataModule module;

  /**
   * Consulted on each get(); a scoped provider yields the same implementation every time, while an
   * unscoped one may yield new ones.
   */
  private final Provider<LpcDataStoreImpl> lpcDataStoreImplProvider;

  public PunchCardDataModule_ProvideLpcDateStoreFactory(PunchCardDataModule module,
      Provider<LpcDataStoreImpl> lpcDataStoreImplProvider) {
    this.module = module;
    this.lpcDataStoreImplProvider = lpcDataStoreImplProvider;
  }

  @Override
  public LpcDataStore get() {
    return provideLpcDateStore(module, lpcDataStoreImplProvider.get());
  }

  /**
   * Usable directly with a module and an implementation; a null result from the module makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static LpcDataStore provideLpcDateStore(PunchCardDataModule instance,
      LpcDataStoreImpl lpcDataStoreImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideLpcDateStore(lpcDataStoreImpl));
  }
}
