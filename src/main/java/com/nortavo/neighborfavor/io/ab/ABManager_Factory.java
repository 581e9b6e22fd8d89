/*
 * Supplies a new ABManager on each get(), built around the ABRepository that the wrapped provider
 * returns at that moment; create() is a static shortcut for the constructor.
 */
package com.nortavo.neighborfavor.io.ab;

import javax.inject.Provider;

public final class ABManager_Factory implements Provider<com.nortavo.neighborfavor.io.ab.ABManager> {
  private final Provider<ABRepository> abRepositoryProvider;

  public ABManager_Factory(Provider<ABRepository> abRepositoryProvider) {
    this.abRepositoryProvider = abRepositoryProvider;
  }

  @Override
  public com.nortavo.neighborfavor.io.ab.ABManager get() {
    // The repository provider is asked on every call, not once when the factory is built.
    return new com.nortavo.neighborfavor.io.ab.ABManager(abRepositoryProvider.get());
  }

  public static ABManager_Factory create(Provider<ABRepository> abRepositoryProvider) {
    return new ABManager_Factory(abRepositoryProvider);
  }
}
