/*
 * Dagger factory that obtains a DispatcherProvider from the CoroutinesModule instance it was built
 * with. It needs no other dependencies, and a null return throws NullPointerException from
 * checkNotNullFromProvides.
 */
package com.brivodor.delivery.shared.tools.coroutines.di;

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutinesModule_ProvideDispatcherModuleFactory implements Factory<DispatcherProvider> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvideDispatcherModuleFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcherModule(module);
  }

  public static DispatcherProvider provideDispatcherModule(CoroutinesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherModule());
  }
}
