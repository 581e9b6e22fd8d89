/*
 * Returns the Bus built by ApplicationModule.provideBus() on each get(), keeping only the module.
 * Whether callers share one Bus depends on that method or on a scoping wrapper around this
 * provider.
 */
package com.nortavo.neighborfavor.di;

import com.squareup.otto.Bus;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBusFactory implements Provider<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    return provideBus(module);
  }

  public static ApplicationModule_ProvideBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBusFactory(module);
  }

  public static Bus provideBus(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
