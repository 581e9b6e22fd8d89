/*
 * Supplies a CoroutineDispatcher from providesIoDispatcher on a new DispatcherModule. It has no
 * inputs, so create() takes no arguments, and a null dispatcher makes get() throw
 * NullPointerException.
 */
package com.nortavo.neighborfavor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(new DispatcherModule());
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return new DispatcherModule_ProvidesIoDispatcherFactory();
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIoDispatcher());
  }
}
