/*
 * Dagger factory that resolves the ServerSelectionProvider on each get and asks
 * ReleaseNetworkingModule for a NetworkInitializer, which yields a new anonymous initializer each
 * time. The static helper wraps the module call in a null check. A null return therefore fails at
 * injection instead of reaching consumers.
 */
package com.nortavo.neighborfavor.io.net;

import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;
import com.nortavo.neighborfavor.ui.entry.NetworkInitializer;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseNetworkingModule_NetworkInitializerFactory implements Provider<NetworkInitializer> {
  private final ReleaseNetworkingModule module;
  private final Provider<ServerSelectionProvider> serverSelectionProvider;

  public ReleaseNetworkingModule_NetworkInitializerFactory(
      ReleaseNetworkingModule module,
      Provider<ServerSelectionProvider> serverSelectionProvider) {
    this.module = module;
    this.serverSelectionProvider = serverSelectionProvider;
  }

  @Override
  public NetworkInitializer get() {
    return networkInitializer(module, serverSelectionProvider.get());
  }

  /**
   * Only stores the module and the provider; the ServerSelectionProvider is not requested until
   * get runs.
   */
  public static ReleaseNetworkingModule_NetworkInitializerFactory create(
      ReleaseNetworkingModule module,
      Provider<ServerSelectionProvider> serverSelectionProvider) {
    return new ReleaseNetworkingModule_NetworkInitializerFactory(
        module, serverSelectionProvider);
  }

  public static NetworkInitializer networkInitializer(
      ReleaseNetworkingModule module,
      ServerSelectionProvider serverSelectionProvider) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.networkInitializer(serverSelectionProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
