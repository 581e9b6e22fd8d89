/*
 * Builds LifelineConfig from an OkHttpClient and a ServerSelection: get() resolves both from their
 * providers, client first, and passes them to providesLifelineConfig on a new LifelineModule. The
 * config is null-checked and not kept, so each call reflects the client and selection the
 * providers give at that moment.
 */
package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.lifeline.api.LifelineConfig;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LifelineModule_ProvidesLifelineConfigFactory implements Factory<LifelineConfig> {
  /**
   * Resolved before serverSelectionProvider on each get(), since Java evaluates arguments left to
   * right.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerSelection> serverSelectionProvider;

  public LifelineModule_ProvidesLifelineConfigFactory(Provider<OkHttpClient> clientProvider,
      Provider<ServerSelection> serverSelectionProvider) {
    this.clientProvider = clientProvider;
    this.serverSelectionProvider = serverSelectionProvider;
  }

  @Override
  public LifelineConfig get() {
    return providesLifelineConfig(new LifelineModule(), clientProvider.get(), serverSelectionProvider.get());
  }

  public static LifelineModule_ProvidesLifelineConfigFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ServerSelection> serverSelectionProvider) {
    return new LifelineModule_ProvidesLifelineConfigFactory(clientProvider, serverSelectionProvider);
  }

  public static LifelineConfig providesLifelineConfig(LifelineModule instance, OkHttpClient client,
      ServerSelection serverSelection) {
    // A null config from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLifelineConfig(client, serverSelection));
  }
}
