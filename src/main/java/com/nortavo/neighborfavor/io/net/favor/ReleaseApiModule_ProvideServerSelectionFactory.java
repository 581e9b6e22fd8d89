/*
 * Supplies the ServerSelection that ReleaseApiModule returns. Unlike the Retrofit-based factories
 * beside it, it needs no provider, only the module itself.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.data.network.api.ServerSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvideServerSelectionFactory implements Factory<ServerSelection> {
  private final ReleaseApiModule module;

  private ReleaseApiModule_ProvideServerSelectionFactory(ReleaseApiModule module) {
    this.module = module;
  }

  /**
   * The module's method is invoked on each call, with no caching in this factory.
   */
  @Override
  public ServerSelection get() {
    return provideServerSelection(module);
  }

  public static ReleaseApiModule_ProvideServerSelectionFactory create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideServerSelectionFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a missing selection never reaches
   * the HttpUrl factory that consumes it.
   */
  public static ServerSelection provideServerSelection(ReleaseApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideServerSelection());
  }
}
