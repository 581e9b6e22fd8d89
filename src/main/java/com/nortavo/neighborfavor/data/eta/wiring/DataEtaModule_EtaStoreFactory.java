/*
 * Supplies a Store keyed by EtaStoreKey whose values are lists of PreAskEta, by passing an
 * EtaStoreProvider from its provider to DataEtaModule.etaStore.
 */
package com.nortavo.neighborfavor.data.eta.wiring;

import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey;
import com.nortavo.neighborfavor.data.eta.api.PreAskEta;
import com.nortavo.neighborfavor.data.eta.impl.EtaStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.Store;

public final class DataEtaModule_EtaStoreFactory implements Factory<Store<EtaStoreKey, List<PreAskEta>>> {
  private final DataEtaModule module;

  /**
   * Source of the EtaStoreProvider handed to the module on each get().
   */
  private final Provider<EtaStoreProvider> providerProvider;

  public DataEtaModule_EtaStoreFactory(DataEtaModule module,
      Provider<EtaStoreProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Store<EtaStoreKey, List<PreAskEta>> get() {
    // Every get() calls etaStore again, so separate calls may produce separate Store objects
    // unless the module or its caller caches them.
    return etaStore(module, providerProvider.get());
  }

  public static DataEtaModule_EtaStoreFactory create(DataEtaModule module,
      Provider<EtaStoreProvider> providerProvider) {
    return new DataEtaModule_EtaStoreFactory(module, providerProvider);
  }

  public static Store<EtaStoreKey, List<PreAskEta>> etaStore(DataEtaModule instance,
      EtaStoreProvider provider) {
    // checkNotNullFromProvides rejects a null Store with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.etaStore(provider));
  }
}
